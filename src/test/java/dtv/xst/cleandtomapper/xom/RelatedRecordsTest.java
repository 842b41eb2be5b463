package dtv.xst.cleandtomapper.xom;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import dtv.xst.cleandto.loc.OrgHierarchy;
import dtv.xst.cleandto.loc.PricingHierarchy;
import dtv.xst.cleandto.loc.RetailLocation;
import dtv.xst.cleandto.tnd.Tender;
import dtv.xst.cleandto.xom.CustomerModifier;
import dtv.xst.cleandto.xom.FulfillmentModifier;
import dtv.xst.cleandto.xom.Order;
import dtv.xst.cleandto.xom.OrderLine;
import dtv.xst.cleandto.xom.OrderLineDetail;
import dtv.xst.cleandto.xom.SourceModifier;
import dtv.xst.cleandtomapper.RoundTrip;
import dtv.xst.cleandtomapper.loc.MapperOrgHierarchy;
import dtv.xst.cleandtomapper.loc.MapperPricingHierarchy;
import dtv.xst.cleandtomapper.loc.MapperRetailLocation;
import dtv.xst.cleandtomapper.tnd.MapperTender;
import dtv.xst.dao.loc.IOrgHierarchy;
import dtv.xst.dao.loc.IPricingHierarchy;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.tnd.ITender;
import dtv.xst.dao.xom.ICustomerModifier;
import dtv.xst.dao.xom.IFulfillmentModifier;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLine;
import dtv.xst.dao.xom.IOrderLineDetail;
import dtv.xst.dao.xom.ISourceModifier;

import java.util.function.Consumer;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The related records of part 1's mappers: a null related DTO leaves the model's relation as it was. */
class RelatedRecordsTest {

    private interface ToModel<D, M> {
        M apply(D argDto) throws Exception;
    }

    @Test
    void aNullRelatedDtoLeavesTheModelsRelation() {
        MapperOrderLineDetail detail = MapperOrderLineDetail.getInstance();
        assertAll(
                keeps(Tender.class, MapperTender.getInstance()::dtoToModel, d -> d.setTenderType(null),
                        ITender::getTenderType),
                keeps(RetailLocation.class, MapperRetailLocation.getInstance()::dtoToModel,
                        d -> d.setLegalEntity(null), IRetailLocation::getLegalEntity),
                keeps(OrgHierarchy.class, MapperOrgHierarchy.getInstance()::dtoToModel,
                        d -> d.setParentElement(null), IOrgHierarchy::getParentElement),
                keeps(PricingHierarchy.class, MapperPricingHierarchy.getInstance()::dtoToModel,
                        d -> d.setParentElement(null), IPricingHierarchy::getParentElement),
                keeps(Order.class, MapperOrder.getInstance()::dtoToModel, d -> d.setCustomer(null),
                        IOrder::getCustomer),
                keeps(OrderLine.class, MapperOrderLine.getInstance()::dtoToModel, d -> d.setItem(null),
                        IOrderLine::getItem),
                keeps(OrderLineDetail.class, detail::dtoToModel, d -> d.setSourceModifier(null),
                        IOrderLineDetail::getSourceModifier),
                keeps(OrderLineDetail.class, detail::dtoToModel, d -> d.setFulfillmentModifier(null),
                        IOrderLineDetail::getFulfillmentModifier),
                keeps(CustomerModifier.class, MapperCustomerModifier.getInstance()::dtoToModel,
                        d -> d.setAddress(null), ICustomerModifier::getAddress),
                keeps(FulfillmentModifier.class, MapperFulfillmentModifier.getInstance()::dtoToModel,
                        d -> d.setAddress(null), IFulfillmentModifier::getAddress),
                keeps(SourceModifier.class, MapperSourceModifier.getInstance()::dtoToModel,
                        d -> d.setAddress(null), ISourceModifier::getAddress));
    }

    /** Maps a filled DTO, maps it again with one relation null, and checks the model kept that relation. */
    private static <D, M> Executable keeps(Class<D> argDto, ToModel<D, M> argToModel, Consumer<D> argClear,
            Function<M, Object> argRelation) {
        return () -> {
            D dto = RoundTrip.fill(argDto);
            M model = argToModel.apply(dto);
            Object related = argRelation.apply(model);
            assertNotNull(related, argDto.getSimpleName());
            argClear.accept(dto);

            assertSame(model, argToModel.apply(dto), argDto.getSimpleName());
            assertSame(related, argRelation.apply(model), argDto.getSimpleName());
        };
    }
}
