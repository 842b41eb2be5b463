package dtv.xst.cleandtomapper.trl;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import dtv.data2.access.IDataModel;
import dtv.xst.cleandtomapper.RoundTrip;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.cleandtomapper.ttr.MapperTenderLineItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.jupiter.api.Named;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The parent mappers, given a subclass's DTO or model, hand it on to that subclass's own mapper, both ways,
 * with the caller's model and id; a subclass of a subclass goes through its parent's mapper in turn.
 */
class ParentMapperDispatchTest {

    private static final String[] SALE_RETURN_LINE_ITEMS = {"cwo.WorkOrderLineItem",
            "trl.AccountReceivableSaleLineItem", "trl.VoucherSaleLineItem", "trl.WarrantyLineItem"};

    private static final String[] TENDER_LINE_ITEMS = {"ttr.AccountCreditTenderLineItem",
            "ttr.AccountReceivableTenderLineItem", "ttr.CheckTenderLineItem", "ttr.CouponTenderLineItem",
            "ttr.CreditDebitTenderLineItem", "ttr.SendCheckTenderLineItem", "ttr.VoucherTenderLineItem"};

    static Stream<Arguments> subclasses() {
        return Stream.of(
                cases(MapperPosTransaction.class, "egt.EngagementTransaction", "inv.InventorySummaryCountTransaction",
                        "inv.InventoryTransaction", "inv.MovementPendingTransaction", "thr.TimeclockTransaction",
                        "trl.EscrowTransaction", "trl.RetailTransaction", "trn.GiftRegistryTransaction",
                        "trn.NoSaleTransaction", "trn.PostVoidTransaction", "trn.RainCheckTransaction",
                        "trn.ReprintReceiptTransaction", "tsn.ExchangeRateTransaction", "tsn.SessionControlTransaction",
                        "tsn.TenderControlTransaction", "tsn.TillControlTransaction"),
                cases(MapperRetailTransactionLineItem.class, "doc.DocumentLineItem", "egt.EngagementLineItem",
                        "trl.CouponLineItem", "trl.DiscountLineItem", "trl.RetailTransactionDealLineItem",
                        "trl.RetailTransactionExchangeLineItem", "trl.SaleReturnLineItem", "trl.TaxLineItem",
                        "trl.VoucherDiscountLineItem", "ttr.TenderLineItem"),
                cases(MapperRetailTransactionLineItem.class, SALE_RETURN_LINE_ITEMS),
                cases(MapperRetailTransactionLineItem.class, TENDER_LINE_ITEMS),
                cases(MapperSaleReturnLineItem.class, SALE_RETURN_LINE_ITEMS),
                cases(MapperDiscountLineItem.class, "trl.VoucherDiscountLineItem"),
                cases(MapperTenderLineItem.class, TENDER_LINE_ITEMS)).flatMap(s -> s);
    }

    private static Stream<Arguments> cases(Class<?> argParent, String... argSubclasses) {
        Named<Class<?>> parent = Named.of(argParent.getSimpleName(), argParent);
        return Arrays.stream(argSubclasses).map(sub -> Arguments.of(parent, sub));
    }

    @ParameterizedTest(name = "{0} hands on {1}")
    @MethodSource("subclasses")
    void theParentHandsTheSubclassOnToItsOwnMapper(Class<?> argParent, String argSubclass) throws Exception {
        Class<?> dtoClass = Class.forName("dtv.xst.cleandto." + argSubclass);
        Mapper parent = new Mapper(argParent);
        Mapper own = new Mapper(Class.forName("dtv.xst.cleandtomapper." + argSubclass.replace(".", ".Mapper")));

        Object dto = RoundTrip.fill(dtoClass);
        Object model = parent.dtoToModel(dto);
        assertInstanceOf(own.toModel.getReturnType(), model, "DTO given to the parent");
        RoundTrip.assertSameProperties(dto, own.modelToDto(model), "DTO given to the parent");

        Object otherDto = RoundTrip.fill(dtoClass);
        RoundTrip.assertSameProperties(otherDto, parent.modelToDto(own.dtoToModel(otherDto)),
                "model given to the parent");

        IDataModel given = (IDataModel) own.dtoToModel(RoundTrip.fill(dtoClass));
        assertSame(given, parent.dtoToModel(RoundTrip.fill(dtoClass), given, null), "caller's model handed on");
        assertSame(given, parent.dtoToModel(RoundTrip.fill(dtoClass), null, given.getObjectId()),
                "caller's id handed on");
    }

    /** A mapper's own getInstance, dtoToModel (one and three arguments) and modelToDto, called by name. */
    private static final class Mapper {
        private final Object instance;
        private final Method toModel;
        private final Method toModelWithModelAndId;
        private final Method toDto;

        Mapper(Class<?> argClass) throws Exception {
            instance = argClass.getMethod("getInstance").invoke(null);
            toModel = Arrays.stream(argClass.getDeclaredMethods())
                    .filter(m -> m.getName().equals("dtoToModel") && m.getParameterCount() == 1)
                    .findFirst().orElseThrow();
            toModelWithModelAndId = Arrays.stream(argClass.getDeclaredMethods())
                    .filter(m -> m.getName().equals("dtoToModel") && m.getParameterCount() == 3)
                    .findFirst().orElseThrow();
            toDto = argClass.getMethod("modelToDto", toModel.getReturnType());
        }

        Object dtoToModel(Object argDto) throws Exception {
            return call(toModel, argDto);
        }

        Object dtoToModel(Object argDto, Object argModel, Object argModelId) throws Exception {
            return call(toModelWithModelAndId, argDto, argModel, argModelId);
        }

        Object modelToDto(Object argModel) throws Exception {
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
