package org.apache.foo;

/**
 * A route, known by its identity.
 */
public class Route
{
    private String identity;

    public Route(String identity)
    {
        this.identity = identity;
    }

    public String getIdentity()
    {
        return identity;
    }
}
