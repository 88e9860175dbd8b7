/*
 * For each command-line name, adds a route to the Spring-loaded context, sends one diagnosed
 * exchange through it, prints its completed count, then stops it.
 */
import org.apache.foo.Exchange;
import org.apache.foo.Foo;
import org.apache.foo.management.ManagedRoute;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Runs one exchange through a diagnosed route for each name given.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        Foo foo = new ClassPathXmlApplicationContext("org/apache/foo/mgmt-strategy.xml").getBean("foo1", Foo.class);
        for (String name : args)
        {
            ManagedRoute route = foo.addRoute(name);
            route.setDiagnoseExchanges(true);
            route.processExchange(new Exchange());
            // Prints, for example, "a ExchangesCompleted=1", since each new route has processed
            // exactly one exchange.
            System.out.println(name + " ExchangesCompleted=" + route.getExchangesCompleted());
            route.stop();
        }
    }
}
