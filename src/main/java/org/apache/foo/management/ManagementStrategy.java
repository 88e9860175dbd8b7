/*
 * Maps each managed route to an ObjectName built from its context name and route identity, and
 * registers or unregisters it under that name on the platform MBean server. Events are only logged
 * at INFO.
 */
package org.apache.foo.management;

import java.lang.management.ManagementFactory;
import java.util.EventObject;
import java.util.logging.Logger;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Registers managed routes on the platform MBean server and logs their events.
 */
public class ManagementStrategy
{
    private static final Logger LOG = Logger.getLogger(ManagementStrategy.class.getName());

    public MBeanServer getMbeanServer()
    {
        return ManagementFactory.getPlatformMBeanServer();
    }

    public ObjectName getObjectName(ManagedRoute managedRoute) throws JMException
    {
        // For context "c1" and route "a" this yields org.apache.foo:context=c1,type=route,name=a.
        // A name containing a comma or equals sign makes this throw MalformedObjectNameException.
        return new ObjectName("org.apache.foo:context=" + managedRoute.getContext().getName() + ",type=route,name="
                + managedRoute.getRoute().getIdentity());
    }

    public void manageObject(ManagedRoute managedRoute) throws JMException
    {
        getMbeanServer().registerMBean(managedRoute, getObjectName(managedRoute));
    }

    public void unmanageObject(ManagedRoute managedRoute) throws JMException
    {
        getMbeanServer().unregisterMBean(getObjectName(managedRoute));
    }

    public void notifyEvent(EventObject event)
    {
        LOG.info(event.toString());
    }
}
