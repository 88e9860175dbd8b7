/*
 * Event for a route that has started, with that route as both the EventObject source and the value
 * getRoute returns.
 */
package org.apache.foo.management.event;

import java.util.EventObject;

import org.apache.foo.Route;

/**
 * Notification event emitted when a route is started.
 */
public class StartRouteEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private Route route;

    public StartRouteEvent(Route route)
    {
        // A null route makes EventObject throw IllegalArgumentException here.
        super(route);
        this.route = route;
    }

    public Route getRoute()
    {
        return route;
    }

    @Override
    public String toString()
    {
        return "Started route '" + route.getIdentity() + "'";
    }
}
