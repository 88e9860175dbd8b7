package org.apache.foo.management;

/**
 * The management interface of a managed route.
 */
public interface ManagedRouteMBean
{
    long getExchangesCompleted();
}
