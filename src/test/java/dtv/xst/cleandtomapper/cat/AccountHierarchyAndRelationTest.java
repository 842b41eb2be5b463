package dtv.xst.cleandtomapper.cat;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import dtv.xst.cleandtomapper.RoundTrip;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The rules of cat, crm, cwo and egt that the round trip can't see: a null related DTO leaves the model's
 * relation; a mapper that extends another fills its parent's properties and lists on the model it is given;
 * the account and account journal mappers hand a subclass's DTO or model on to that subclass's mapper.
 */
class AccountHierarchyAndRelationTest {

    @ParameterizedTest
    @CsvSource({"cat.MapperCustomerAccount, PaymentSchedule RetailLocation",
            "cat.MapperCustomerItemAccount, DeliveryModifier",
            "cat.MapperCustomerItemAccountDetail, RetailLineItem SourceLocation FullfillmentLocation",
            "cwo.MapperCategoryServiceLocation, CategoryServiceLocation",
            "cwo.MapperInvoice, InvoiceServiceLocation",
            "cwo.MapperServiceLocation, Address",
            "cwo.MapperWorkOrderAccount, WorkOrderAccountServiceLocation WorkOrderAccountCategory WorkOrderAccountPriceCode",
            "cwo.MapperWorkOrderAccountJournal, WorkOrderAccountJournalPriceCode WorkOrderAccountJournalCategory WorkOrderAccountJournalServiceLocation",
            "egt.MapperEngagementLineItem, Item",
            "egt.MapperEngagementTransaction, CustomerParty"})
    void aNullRelatedDtoLeavesTheModelsRelation(String argMapper, String argRelations) throws Exception {
        Mapper mapper = new Mapper(argMapper);
        Object dto = RoundTrip.fill(mapper.dtoClass);
        Object model = mapper.toModel(dto);
        for (String relation : argRelations.split(" ")) {
            Object related = model.getClass().getMethod("get" + relation).invoke(model);
            assertNotNull(related, relation);
            Method getter = mapper.dtoClass.getMethod("get" + relation);
            mapper.dtoClass.getMethod("set" + relation, getter.getReturnType()).invoke(dto, (Object) null);

            mapper.toModel(dto, model);

            assertSame(related, model.getClass().getMethod("get" + relation).invoke(model), relation);
        }
    }

    /** A DTO of other values, mapped onto the model it is given: the parent's part must land on that model too. */
    @ParameterizedTest
    @CsvSource({"cat.MapperCustomerConsumerChargeAccount", "cat.MapperCustomerItemAccount", "cwo.MapperWorkOrderAccount",
            "cat.MapperCustomerItemAccountJournal", "cwo.MapperWorkOrderAccountJournal", "cwo.MapperTask",
            "cwo.MapperWorkOrderLineItem", "egt.MapperEngagementLineItem", "egt.MapperEngagementTransaction"})
    void aMapperThatExtendsAnotherFillsItsParentsPropertiesAndLists(String argMapper) throws Exception {
        Mapper mapper = new Mapper(argMapper);
        Object model = mapper.toModel(RoundTrip.fill(mapper.dtoClass));
        Object other = RoundTrip.fill(mapper.dtoClass);

        mapper.toModel(other, model);

        RoundTrip.assertSameProperties(other, mapper.toDto(model), argMapper);
    }

    @ParameterizedTest
    @CsvSource({"cat.MapperCustomerAccount, cat.MapperCustomerConsumerChargeAccount",
            "cat.MapperCustomerAccount, cat.MapperCustomerItemAccount",
            "cat.MapperCustomerAccount, cwo.MapperWorkOrderAccount",
            "cat.MapperCustomerAccountJournal, cat.MapperCustomerItemAccountJournal",
            "cat.MapperCustomerAccountJournal, cwo.MapperWorkOrderAccountJournal"})
    void aParentMapperHandsASubclassOnToItsMapper(String argParent, String argSubclass) throws Exception {
        Mapper parent = new Mapper(argParent);
        Mapper subclass = new Mapper(argSubclass);
        Object dto = RoundTrip.fill(subclass.dtoClass);
        Object modelFromParent = parent.toModel(dto);
        assertInstanceOf(subclass.modelClass, modelFromParent);
        RoundTrip.assertSameProperties(dto, subclass.toDto(modelFromParent), "dto to model");

        Object other = RoundTrip.fill(subclass.dtoClass);
        RoundTrip.assertSameProperties(other, parent.toDto(subclass.toModel(other)), "model to dto");
    }

    /** A mapper's own public dtoToModel and modelToDto, found by reflection. */
    private static final class Mapper {
        final Object instance;
        final Class<?> dtoClass;
        final Class<?> modelClass;
        private final Method toModel;
        private final Method toModelOnto;
        private final Method toDto;

        Mapper(String argName) throws Exception {
            Class<?> mapperClass = Class.forName("dtv.xst.cleandtomapper." + argName);
            instance = mapperClass.getMethod("getInstance").invoke(null);
            toModel = declared(mapperClass, 1);
            toModelOnto = declared(mapperClass, 3);
            dtoClass = toModel.getParameterTypes()[0];
            modelClass = toModel.getReturnType();
            toDto = mapperClass.getMethod("modelToDto", modelClass);
        }

        private static Method declared(Class<?> argMapper, int argParameters) {
            return Arrays.stream(argMapper.getDeclaredMethods())
                    .filter(m -> m.getName().equals("dtoToModel") && m.getParameterCount() == argParameters)
                    .findFirst().orElseThrow();
        }

        Object toModel(Object argDto) throws Exception {
            return call(toModel, argDto);
        }

        Object toModel(Object argDto, Object argModel) throws Exception {
            return call(toModelOnto, argDto, argModel, null);
        }

        Object toDto(Object argModel) throws Exception {
            return call(toDto, argModel);
        }

        private Object call(Method argMethod, Object... argArgs) throws Exception {
            try {
                return argMethod.invoke(instance, argArgs);
            } catch (InvocationTargetException ex) {
                throw (Exception) ex.getCause();
            }
        }
    }
}
