package dtv.xst.cleandtomapper.countrypack.cpaf;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import dtv.xst.cleandto.countrypack.cpaf.PafAddressMunicipality;
import dtv.xst.cleandto.countrypack.cpaf.PafNfe;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueue;
import dtv.xst.cleandtomapper.RoundTrip;
import dtv.xst.dao.countrypack.cpaf.IPafAddressMunicipality;
import dtv.xst.dao.countrypack.cpaf.IPafNfe;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueue;

import org.junit.jupiter.api.Test;

/**
 * The single related records of the country pack mappers (the NF-e issuer and destination, the queue's issuer,
 * destination and transaction type, a municipality's parent): a null related DTO leaves the model's relation as it
 * was. Each relation is nulled on its own, so a null check on another relation's variable shows.
 */
class RelatedRecordsTest {

    @Test
    void aNullRelatedDtoLeavesTheQueueRelationAsItWas() throws Exception {
        MapperPafNfeQueue mapper = MapperPafNfeQueue.getInstance();

        PafNfeQueue dto = RoundTrip.fill(PafNfeQueue.class);
        IPafNfeQueue model = mapper.dtoToModel(dto);
        Object issuer = model.getIssuer();
        dto.setIssuer(null);
        assertKept(issuer, mapper.dtoToModel(dto).getIssuer());

        dto = RoundTrip.fill(PafNfeQueue.class);
        model = mapper.dtoToModel(dto);
        Object destination = model.getDestination();
        dto.setDestination(null);
        assertKept(destination, mapper.dtoToModel(dto).getDestination());

        dto = RoundTrip.fill(PafNfeQueue.class);
        model = mapper.dtoToModel(dto);
        Object transType = model.getTransType();
        dto.setTransType(null);
        assertKept(transType, mapper.dtoToModel(dto).getTransType());
    }

    @Test
    void aNullRelatedDtoLeavesTheNfeRelationAsItWas() throws Exception {
        MapperPafNfe mapper = MapperPafNfe.getInstance();

        PafNfe dto = RoundTrip.fill(PafNfe.class);
        IPafNfe model = mapper.dtoToModel(dto);
        Object issuer = model.getIssuer();
        dto.setIssuer(null);
        assertKept(issuer, mapper.dtoToModel(dto).getIssuer());

        dto = RoundTrip.fill(PafNfe.class);
        model = mapper.dtoToModel(dto);
        Object destination = model.getDestination();
        dto.setDestination(null);
        assertKept(destination, mapper.dtoToModel(dto).getDestination());
    }

    @Test
    void aNullParentMunicipalityLeavesTheParentAsItWas() throws Exception {
        MapperPafAddressMunicipality mapper = MapperPafAddressMunicipality.getInstance();

        PafAddressMunicipality dto = RoundTrip.fill(PafAddressMunicipality.class);
        IPafAddressMunicipality model = mapper.dtoToModel(dto);
        Object parent = model.getParentMunicipality();
        dto.setParentMunicipality(null);
        assertKept(parent, mapper.dtoToModel(dto).getParentMunicipality());
    }

    private static void assertKept(Object argBefore, Object argAfter) {
        assertNotNull(argBefore);
        assertSame(argBefore, argAfter);
    }
}
