package dtv.xst.cleandtomapper;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.oracle.xstore.cleandto.AbstractCleanDTO;
import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.function.Executable;

/**
 * Fills DTOs by reflection with a distinct value in every property (relations filled, two children in each
 * list) and compares two DTOs property by property; runs the round trip of every mapper of a package.
 */
public final class RoundTrip {

    /** How deep relations and children are filled below the DTO itself. */
    private static final int DEPTH = 3;

    private static final AtomicLong COUNTER = new AtomicLong(1000);

    private RoundTrip() {
    }

    /** Maps a filled DTO of every mapper of dtv.xst.cleandtomapper.argPackage to its model and back. */
    public static void assertPackageRoundTrips(String argPackage) throws Exception {
        String pkg = "dtv.xst.cleandtomapper." + argPackage;
        File dir = new File(new File(AbstractCleanDTOMapper.class.getProtectionDomain().getCodeSource().getLocation()
                .toURI()), pkg.replace('.', '/'));
        List<Executable> checks = new ArrayList<>();
        for (String file : dir.list()) {
            if (file.startsWith("Mapper") && file.endsWith(".class") && !file.contains("$")) {
                Class<?> mapper = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                checks.add(() -> assertRoundTrips(mapper));
            }
        }
        assertFalse(checks.isEmpty(), "no mappers in " + pkg);
        assertAll(pkg, checks);
    }

    /** DTO to model and back through the mapper's own getInstance, dtoToModel and modelToDto. */
    public static void assertRoundTrips(Class<?> argMapper) throws Exception {
        Object mapper = argMapper.getMethod("getInstance").invoke(null);
        Method toModel = Arrays.stream(argMapper.getDeclaredMethods())
                .filter(m -> m.getName().equals("dtoToModel") && m.getParameterCount() == 1).findFirst().orElseThrow();
        Class<?> dtoClass = toModel.getParameterTypes()[0];
        Method toDto = argMapper.getMethod("modelToDto", toModel.getReturnType());
        Object dto = fill(dtoClass);
        Object back = invoke(toDto, mapper, invoke(toModel, mapper, dto));
        assertSameProperties(dto, back, argMapper.getSimpleName());
    }

    private static Object invoke(Method argMethod, Object argTarget, Object argArg) throws Exception {
        try {
            return argMethod.invoke(argTarget, argArg);
        } catch (InvocationTargetException ex) {
            throw (Exception) ex.getCause();
        }
    }

    /** A new DTO of the class, a distinct value in every property. */
    public static <T> T fill(Class<T> argClass) throws Exception {
        return fill(argClass, 0);
    }

    private static <T> T fill(Class<T> argClass, int argDepth) throws Exception {
        T dto = argClass.getConstructor().newInstance();
        for (Method setter : argClass.getMethods()) {
            if (!setter.getName().startsWith("set") || setter.getParameterCount() != 1) {
                continue;
            }
            Class<?> type = setter.getParameterTypes()[0];
            Object value;
            if (List.class.equals(type)) {
                Class<?> elem = (Class<?>) ((ParameterizedType) setter.getGenericParameterTypes()[0])
                        .getActualTypeArguments()[0];
                List<Object> children = new ArrayList<>();
                if (argDepth < DEPTH) {
                    children.add(fill(elem, argDepth + 1));
                    children.add(fill(elem, argDepth + 1));
                }
                value = children;
            } else if (AbstractCleanDTO.class.isAssignableFrom(type)) {
                value = argDepth < DEPTH ? fill(type, argDepth + 1) : null;
            } else {
                value = scalar(type, COUNTER.incrementAndGet());
            }
            setter.invoke(dto, value);
        }
        return dto;
    }

    private static Object scalar(Class<?> argType, long argN) {
        if (argType == String.class) {
            return "v" + argN;
        } else if (argType == Long.class) {
            return argN;
        } else if (argType == BigDecimal.class) {
            return BigDecimal.valueOf(argN, 2);
        } else if (argType == Date.class) {
            return new Date(1_700_000_000_000L + argN * 1000);
        } else if (argType == Boolean.class) {
            return argN % 2 == 0;
        }
        throw new IllegalArgumentException("no value for " + argType);
    }

    /** Fails, naming each path, where the two DTOs differ in class or in any property. */
    public static void assertSameProperties(Object argExpected, Object argActual, String argWhat) throws Exception {
        List<String> diffs = new ArrayList<>();
        compare(argExpected, argActual, argWhat, diffs);
        assertEquals("", String.join("\n", diffs));
    }

    private static void compare(Object argExpected, Object argActual, String argPath, List<String> argDiffs)
            throws Exception {
        if (argExpected instanceof AbstractCleanDTO && argActual != null
                && argExpected.getClass() == argActual.getClass()) {
            Map<String, Method> getters = getters(argExpected.getClass());
            for (Map.Entry<String, Method> e : getters.entrySet()) {
                compare(e.getValue().invoke(argExpected), e.getValue().invoke(argActual),
                        argPath + "." + e.getKey(), argDiffs);
            }
        } else if (argExpected instanceof List && argActual instanceof List
                && ((List<?>) argExpected).size() == ((List<?>) argActual).size()) {
            for (int i = 0; i < ((List<?>) argExpected).size(); i++) {
                compare(((List<?>) argExpected).get(i), ((List<?>) argActual).get(i), argPath + "[" + i + "]",
                        argDiffs);
            }
        } else if (argExpected == null ? argActual != null : !argExpected.equals(argActual)) {
            argDiffs.add(argPath + ": expected " + shortly(argExpected) + " but was " + shortly(argActual));
        }
    }

    private static Map<String, Method> getters(Class<?> argClass) {
        Map<String, Method> getters = new TreeMap<>();
        for (Method m : argClass.getMethods()) {
            if (m.getName().startsWith("get") && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
                getters.put(m.getName().substring(3), m);
            }
        }
        return getters;
    }

    private static String shortly(Object argValue) {
        if (argValue instanceof List) {
            return ((List<?>) argValue).size() + " children";
        }
        return argValue == null || argValue instanceof AbstractCleanDTO
                ? String.valueOf(argValue == null ? null : argValue.getClass().getSimpleName()) : argValue.toString();
    }
}
