package dtv.xst.cleandtomapper.inv;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import dtv.xst.cleandtomapper.RoundTrip;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * What the round trip of inv, doc, dsc and prc can't see: a null related DTO leaves the model's relation as it
 * was, and a mapper that extends another fills its parent's properties and lists on the model it is given.
 */
class RelatedRecordsAndSubclassMappersTest {

    @ParameterizedTest
    @CsvSource({"inv.MapperDocumentLineItemNote, CreatorParty",
            "inv.MapperDocumentNote, CreatorParty",
            "inv.MapperInventoryDocument, OriginatorAddress",
            "inv.MapperInventoryDocumentLineItem, CustomerItemAccountMod InventoryReplenishmentDocumentLineItem InventoryLineCrossReference",
            "inv.MapperInventoryLocationAvailability, Privilege",
            "inv.MapperInventoryLocationBucket, InventoryBucket",
            "inv.MapperInventoryMovementPending, Item SaleLineItem InventoryTransactionDetail",
            "inv.MapperInventoryTransaction, InventoryDocument",
            "inv.MapperMovementPendingTransactionLineItem, InventoryMovementPending",
            "inv.MapperShipment, DestinationParty DestinationRetailLocation Address",
            "doc.MapperDocument, DocumentDefinition",
            "doc.MapperDocumentLineItem, Document",
            "dsc.MapperCoupon, CouponDiscount",
            "dsc.MapperDiscount, Privilege"})
    void aNullRelatedDtoLeavesTheModelsRelation(String argMapper, String argRelations) throws Exception {
        Mapper mapper = new Mapper(argMapper);
        Object dto = RoundTrip.fill(mapper.dtoClass);
        Object model = mapper.toModel(dto, null);
        for (String relation : argRelations.split(" ")) {
            Method relationOfModel = mapper.modelClass.getMethod("get" + relation);
            Object related = relationOfModel.invoke(model);
            assertNotNull(related, relation);
            Class<?> relatedDto = mapper.dtoClass.getMethod("get" + relation).getReturnType();
            mapper.dtoClass.getMethod("set" + relation, relatedDto).invoke(dto, (Object) null);

            mapper.toModel(dto, model);

            assertSame(related, relationOfModel.invoke(model), argMapper + " " + relation);
        }
    }

    /** A DTO of other values and another key, mapped onto the model given: the parent's part lands on it too. */
    @ParameterizedTest
    @CsvSource({"inv.MapperInventoryTransaction", "inv.MapperMovementPendingTransaction",
            "inv.MapperInventorySummaryCountTransaction", "doc.MapperDocumentLineItem"})
    void aMapperThatExtendsAnotherFillsItsParentsPropertiesAndLists(String argMapper) throws Exception {
        Mapper mapper = new Mapper(argMapper);
        Object model = mapper.toModel(RoundTrip.fill(mapper.dtoClass), null);
        Object other = RoundTrip.fill(mapper.dtoClass);

        mapper.toModel(other, model);

        RoundTrip.assertSameProperties(other, mapper.toDto(model), argMapper);
    }

    /** A mapper's own getInstance, three-argument dtoToModel and modelToDto. */
    private static final class Mapper {
        final Class<?> dtoClass;
        final Class<?> modelClass;
        private final Object instance;
        private final Method toModel;
        private final Method toDto;

        Mapper(String argName) throws Exception {
            Class<?> mapperClass = Class.forName("dtv.xst.cleandtomapper." + argName);
            instance = mapperClass.getMethod("getInstance").invoke(null);
            toModel = Arrays.stream(mapperClass.getDeclaredMethods())
                    .filter(m -> m.getName().equals("dtoToModel") && m.getParameterCount() == 3).findFirst().orElseThrow();
            dtoClass = toModel.getParameterTypes()[0];
            modelClass = toModel.getParameterTypes()[1];
            toDto = mapperClass.getMethod("modelToDto", modelClass);
        }

        Object toModel(Object argDto, Object argModel) throws Exception {
            return call(toModel, argDto, argModel, null);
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
