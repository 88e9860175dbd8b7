/*
 * Wraps a route with its owning context so it can be exposed as a standard MBean whose single
 * attribute is the completed-exchange count. Start, stop and, when diagnosis is on, each processed
 * exchange are reported as events to the context's management strategy.
 */
package org.apache.foo.management;

import java.util.EventObject;

import org.apache.foo.Exchange;
import org.apache.foo.Foo;
import org.apache.foo.Route;
import org.apache.foo.management.event.ProcessExchangeEvent;
import org.apache.foo.management.event.StartRouteEvent;
import org.apache.foo.management.event.StopRouteEvent;

/**
 * A route of a context, registered as an MBean, that counts the exchanges it completes.
 */
public class ManagedRoute implements ManagedRouteMBean
{
    private Foo context;

    private Route route;

    /**
     * Counts every processExchange call, diagnosed or not, starting from zero.
     */
    private long exchangesCompleted;

    private boolean diagnoseExchanges;

    public ManagedRoute(Foo context, Route route)
    {
        this.context = context;
        this.route = route;
    }

    public Foo getContext()
    {
        return context;
    }

    public Route getRoute()
    {
        return route;
    }

    @Override
    public long getExchangesCompleted()
    {
        return exchangesCompleted;
    }

    public void setDiagnoseExchanges(boolean diagnoseExchanges)
    {
        this.diagnoseExchanges = diagnoseExchanges;
    }

    public void start()
    {
        notifyEvent(new StartRouteEvent(route));
    }

    public void stop()
    {
        notifyEvent(new StopRouteEvent(route));
    }

    public void processExchange(Exchange exchange)
    {
        // Counting happens before the diagnosis check, so turning diagnosis off changes only
        // logging, not the count.
        exchangesCompleted++;
        if (diagnoseExchanges)
        {
            notifyEvent(new ProcessExchangeEvent(this, route, exchange, "completed"));
        }
    }

    private void notifyEvent(EventObject event)
    {
        // Needs the context's strategy to be set, since it is looked up again on each call.
        context.getManagementStrategy().notifyEvent(event);
    }
}
