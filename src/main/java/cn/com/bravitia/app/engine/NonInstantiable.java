/*
 * Holds no members; its private constructor blocks creating instances from outside.
 */
package cn.com.bravitia.app.engine;

public class NonInstantiable {
    private NonInstantiable() {
    }
}
