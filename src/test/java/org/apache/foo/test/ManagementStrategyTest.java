/*
 * Tests drive routes created by a Foo bean from a Spring XML context and check what the management
 * strategy exposes for them. The first test reads Route1's ExchangesCompleted counter through JMX
 * after one exchange. The second records the strategy's log messages and checks that
 * unmanageObject removes the route's MBean. tearDown removes every MBean in the org.apache.foo
 * domain after each test, so registrations from one test do not carry into the next.
 */
package org.apache.foo.test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import junit.framework.TestCase;

import org.apache.foo.Exchange;
import org.apache.foo.Foo;
import org.apache.foo.management.ManagedRoute;
import org.apache.foo.management.ManagementStrategy;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ManagementStrategyTest extends TestCase
{
    public void testManagedRoute() throws Exception
    {
        ApplicationContext context = new ClassPathXmlApplicationContext("org/apache/foo/mgmt-strategy.xml");
        Foo foo = (Foo) context.getBean("foo1");

        ManagedRoute managedRoute1 = foo.addRoute("Route1");
        managedRoute1.setDiagnoseExchanges(true);
        managedRoute1.processExchange(new Exchange());
        
        // Routes 2 and 3 process nothing; they only add more routes alongside Route1 before the
        // counter is read.
        foo.addRoute("Route2");
        foo.addRoute("Route3");

        MBeanServer mbeanServer = foo.getManagementStrategy().getMbeanServer();

        // The name addresses Route1, the only route that processed an exchange before this read.
        ObjectName route1 = new ObjectName("org.apache.foo:context=foo1,type=route,name=Route1");
        // The cast assumes the MBean exposes this attribute as a Long.
        Long exchangesCompleted = (Long) mbeanServer.getAttribute(route1, "ExchangesCompleted");

        // Route1 should have processed 1 exchange
        assertEquals(1, exchangesCompleted.longValue());

        managedRoute1.processExchange(new Exchange());
        // Stopped before unmanaging; the second exchange is never checked against the counter.
        managedRoute1.stop();

        // Now unregister route1
        foo.getManagementStrategy().unmanageObject(managedRoute1);
    }

    public void testRouteEventsAndUnmanage() throws Exception
    {
        Foo foo = (Foo) new ClassPathXmlApplicationContext("org/apache/foo/mgmt-strategy.xml").getBean("foo1");
        ManagementStrategy strategy = foo.getManagementStrategy();
        List<String> messages = new ArrayList<>();
        Logger logger = Logger.getLogger(ManagementStrategy.class.getName());
        // ArrayList.add returns true, so the filter passes every record on to the logger's
        // handlers while copying its message.
        logger.setFilter(record -> messages.add(record.getMessage()));

        ManagedRoute managedRoute = foo.addRoute("Route4");
        // This exchange runs before diagnosis is enabled, and the expected messages hold only one
        // process entry, which names the second exchange.
        managedRoute.processExchange(new Exchange());
        managedRoute.setDiagnoseExchanges(true);
        Exchange exchange = new Exchange();
        managedRoute.processExchange(exchange);
        managedRoute.stop();
        strategy.unmanageObject(managedRoute);
        // Clearing the filter ends the capture, so records logged after this point do not reach
        // the list.
        logger.setFilter(null);

        assertEquals(Arrays.asList("Started route 'Route4'",
                "Process exchange completed, route=Route4, exchange=" + exchange, "Stopped route 'Route4'"), messages);
        // The route's object name must no longer be registered with the server once the route is
        // unmanaged.
        assertFalse(strategy.getMbeanServer().isRegistered(strategy.getObjectName(managedRoute)));
    }

    @Override
    protected void tearDown() throws Exception
    {
        MBeanServer mbeanServer = new ManagementStrategy().getMbeanServer();
        // The pattern matches every name in the org.apache.foo domain, whatever its keys.
        for (ObjectName name : mbeanServer.queryNames(new ObjectName("org.apache.foo:*"), null))
        {
            mbeanServer.unregisterMBean(name);
        }
    }
}
