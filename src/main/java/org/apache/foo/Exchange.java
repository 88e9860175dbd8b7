package org.apache.foo;

/**
 * A message exchange that a route processes.
 */
public class Exchange
{
}
