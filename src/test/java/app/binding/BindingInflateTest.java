package app.binding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.bravitia.app.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates every view binding of app.binding through its inflate method; a layout that lacks a view
 * its binding looks up fails with the binding's "Missing required view" error. The bindings are the
 * classes found in the compiled package, so only those in the build (FragmentDataBinding, whose
 * source sits in app/app/binding, declares package app.binding too).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> bindings() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = BindingInflateTest.class.getClassLoader();
        for (URL dir : Collections.list(loader.getResources("app/binding"))) {
            String[] files = new File(dir.toURI()).list((d, n) -> n.matches("\\w+Binding\\d*\\.class"));
            for (String file : files) {
                names.add("app.binding." + file.substring(0, file.length() - ".class".length()));
            }
        }
        List<Object[]> params = new ArrayList<>();
        for (String name : names) {
            params.add(new Object[] {name});
        }
        return params;
    }

    private final String className;

    public BindingInflateTest(String className) {
        this.className = className;
    }

    @Test
    public void inflatesWithEveryView() throws Throwable {
        Class<?> cls = Class.forName(className);
        assertTrue(className + " is a ViewBinding", ViewBinding.class.isAssignableFrom(cls));
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        Method inflate;
        Object[] args;
        try {
            inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            args = new Object[] {inflater, parent, false};
        } catch (NoSuchMethodException e) {
            // a binding of a <merge> layout inflates into its parent
            inflate = cls.getMethod("inflateInto", LayoutInflater.class, ViewGroup.class);
            args = new Object[] {inflater, parent};
        }
        Object binding;
        try {
            binding = inflate.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        assertTrue(cls.isInstance(binding) && ((ViewBinding) binding).getRoot() != null);
    }
}
