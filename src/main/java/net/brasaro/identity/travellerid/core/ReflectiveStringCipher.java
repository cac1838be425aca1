/*
 * Applies a cipher by loading a class by its package-qualified name, creating an instance and
 * invoking its two-string method with the input and a fixed key. Every reflective failure is
 * rethrown as an Error, so a missing or renamed class halts the caller rather than letting text
 * through untransformed.
 */
package net.brasaro.identity.travellerid.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectiveStringCipher implements StringCipher  {

    @Override
    public String transform(String input) {
        try {
            // The cipher class g and its method e are looked up by name
            Class<?> class_ = Class.forName("net.brasaro.identity.travellerid.core.g");
            // Creates a new instance on every call, which needs an accessible no-argument
            // constructor.
            Object instance = class_.newInstance();
            Method method = class_.getMethod("e", String.class, String.class);
            // With the class in use, which XORs each character against a repeating table,
            // transforming a string twice returns the original. This is why one method serves both
            // writing and reading.
            return (String) method.invoke(instance, input, "g>_<_oGRWk-OIFLP1GLRi(9GyuGwpWGk_Q)[zNy1-vyj0");
        } catch (ClassNotFoundException e) {
            throw new Error("Could not find encryption class - maybe you've accidentally proguarded it?", e);
        } catch (NoSuchMethodException e) {
            throw new Error("Could not find encryption class - maybe you've accidentally proguarded it?", e);
        } catch (InstantiationException e) {
            throw new Error("Could not find encryption class - maybe you've accidentally proguarded it?", e);
        } catch (IllegalAccessException e) {
            throw new Error("Could not find encryption class - maybe you've accidentally proguarded it?", e);
        } catch (InvocationTargetException e) {
            throw new Error("Could not find encryption class - maybe you've accidentally proguarded it?", e);
        }
    }
}
