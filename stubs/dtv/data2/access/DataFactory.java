// Stand-in for the host's data layer: an in-memory store of data models keyed by their ids.
package dtv.data2.access;

import dtv.data2.access.impl.IDataModelImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DataFactory {

    private static final Map<IObjectId, IDataModel> MODELS = new ConcurrentHashMap<>();

    private DataFactory() {
    }

    /**
     * Makes the model of the interface dtv.xst.dao.P.IName, backed by a new dtv.xst.dao.P.impl.NameDAO,
     * and stores it under its id.
     */
    public static <T extends IDataModel> T createObject(IObjectId argId, Class<T> argInterface) throws Exception {
        String pkg = argInterface.getPackageName();
        Object dao = Class.forName(pkg + ".impl." + argInterface.getSimpleName().substring(1) + "DAO")
                .getConstructor().newInstance();
        T model = argInterface.cast(Proxy.newProxyInstance(argInterface.getClassLoader(),
                new Class<?>[] {argInterface, IDataModelImpl.class}, new Model(argId, dao)));
        MODELS.put(argId, model);
        return model;
    }

    public static IDataModel getObjectByIdNoThrow(IObjectId argId) {
        return MODELS.get(argId);
    }

    /** The model's behaviour: its id and DAO, the DAO's properties, and its own other properties and lists. */
    private static final class Model implements InvocationHandler {

        private final IObjectId id;
        private final Object dao;
        private final Map<String, Object> values = new HashMap<>();

        Model(IObjectId argId, Object argDao) {
            id = argId;
            dao = argDao;
        }

        @Override
        public Object invoke(Object argProxy, Method argMethod, Object[] argArgs) throws Throwable {
            String name = argMethod.getName();
            switch (name) {
                case "getDAO":
                    return dao;
                case "getObjectId":
                    return id;
                case "equals":
                    return argProxy == argArgs[0];
                case "hashCode":
                    return System.identityHashCode(argProxy);
                default:
                    break;
            }
            if (argMethod.isDefault()) {
                return InvocationHandler.invokeDefault(argProxy, argMethod, argArgs);
            }
            try {
                return dao.getClass().getMethod(name, argMethod.getParameterTypes()).invoke(dao, argArgs);
            } catch (NoSuchMethodException ex) {
                // not a DAO property: the model keeps it itself
            }
            if (name.startsWith("set")) {
                values.put(name.substring(3), argArgs[0]);
                return null;
            }
            if (List.class.isAssignableFrom(argMethod.getReturnType())) {
                return values.computeIfAbsent(name.substring(3), k -> new ArrayList<>());
            }
            return values.get(name.substring(3));
        }
    }
}
