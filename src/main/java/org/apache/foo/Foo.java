/*
 * Holds a context's name and management strategy, which must be set before addRoute; that method
 * wraps a new route, registers it through the strategy and starts it.
 */
package org.apache.foo;

import javax.management.JMException;

import org.apache.foo.management.ManagedRoute;
import org.apache.foo.management.ManagementStrategy;

/**
 * The context, whose routes are managed through its management strategy.
 */
public class Foo
{
    private String name;

    private ManagementStrategy managementStrategy;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public ManagementStrategy getManagementStrategy()
    {
        return managementStrategy;
    }

    public void setManagementStrategy(ManagementStrategy managementStrategy)
    {
        this.managementStrategy = managementStrategy;
    }

    public ManagedRoute addRoute(String identity) throws JMException
    {
        ManagedRoute managedRoute = new ManagedRoute(this, new Route(identity));
        // Registration comes before start, so a failing registration, such as a duplicate name,
        // throws before any start event is logged.
        managementStrategy.manageObject(managedRoute);
        managedRoute.start();
        return managedRoute;
    }
}
