/*
 * Wraps one processing step of an exchange in a route as an EventObject: the caller chooses the
 * source, while the route, exchange and step name are stored as given and read back through
 * getters.
 */
package org.apache.foo.management.event;

import java.util.EventObject;

import org.apache.foo.Exchange;
import org.apache.foo.Route;

/**
 * A typed event for a process step of an exchange in a route.
 */
public class ProcessExchangeEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private Route route;

    private Exchange exchange;

    private String processStep;

    public ProcessExchangeEvent(Object source, Route route, Exchange exchange, String processStep)
    {
        super(source);

        this.route = route;
        this.exchange = exchange;
        this.processStep = processStep;
    }

    public Route getRoute()
    {
        return route;
    }

    public Exchange getExchange()
    {
        return exchange;
    }

    public String getProcessStep()
    {
        return processStep;
    }

    @Override
    public String toString()
    {
        // A null route or exchange makes this throw NullPointerException, while a null step name
        // just prints as null.
        return "Process exchange " + this.processStep + ", route=" + route.getIdentity() + ", exchange="
                + exchange.toString();
    }
}
