/*
 * Maps a party locale record, an address entry keyed by organization, party and sequence, between
 * its clean DTO and its persistence model, including the properties attached to it. Going to the
 * model, it resolves or procures the model, lets the base mapper run, writes each address field to
 * the DAO, then rebuilds the property list through the shared
 * MapperPartyLocaleInformationProperty, reusing existing child models whose ids match. Going to
 * the DTO, it reads the same fields back from the DAO and converts each child model to a DTO.
 * Mappers are reached only through getInstance, so one instance per class is shared by all
 * callers.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyLocaleInformation;
import dtv.xst.cleandto.crm.PartyLocaleInformationProperty;
import dtv.xst.dao.crm.IPartyLocaleInformation;
import dtv.xst.dao.crm.IPartyLocaleInformationProperty;
import dtv.xst.dao.crm.PartyLocaleInformationId;
import dtv.xst.dao.crm.PartyLocaleInformationPropertyId;
import dtv.xst.dao.crm.impl.PartyLocaleInformationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPartyLocaleInformation extends AbstractCleanDTOMapper {
    /**
     * Shared singleton slot, filled once by the compare-and-set in getInstance.
     */
    private static AtomicReference<MapperPartyLocaleInformation> ATOMICINSTANCE =
        new AtomicReference();

    /**
     * Lazy creation without locks: if two threads race, only one compare-and-set succeeds and the
     * other thread returns the stored mapper, dropping the one it built.
     */
    public static MapperPartyLocaleInformation getInstance() {
        MapperPartyLocaleInformation mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPartyLocaleInformation();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /** Return a dao model id for a PartyLocaleInformation argDto. */
    public PartyLocaleInformationId createModelId(PartyLocaleInformation argDto) throws Exception {
        // The sequence is what lets one party hold several locale records; the address fields are
        // not part of the id, so changing them in the DTO updates the same model rather than
        // selecting another.
        PartyLocaleInformationId id = new PartyLocaleInformationId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setSequence(argDto.getSequence());
        return id;
    }

    /**
     * With null model and id, the id is built from the DTO and the model is obtained through
     * procureModel.
     */
    public IPartyLocaleInformation dtoToModel(PartyLocaleInformation argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPartyLocaleInformation dtoToModel(PartyLocaleInformation argDto,
        IPartyLocaleInformation argModel, PartyLocaleInformationId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPartyLocaleInformation dtoToModelImpl(PartyLocaleInformation argDto,
        IPartyLocaleInformation argModel, PartyLocaleInformationId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A supplied id takes priority over the DTO's key fields, which are still written onto the
        // DAO below.
        PartyLocaleInformationId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IPartyLocaleInformation.class);
        }
        // Called before the field copies, so the DTO values written below win over anything this
        // step sets on the same fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fails with ClassCastException unless the model is an IDataModelImpl backed by a
        // PartyLocaleInformationDAO.
        PartyLocaleInformationDAO theDao = (PartyLocaleInformationDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setSequence(argDto.getSequence());
        // Every address field is copied even when the DTO value is null, so a null in the DTO
        // clears the stored value rather than keeping it.
        theDao.setAddress1(argDto.getAddress1());
        theDao.setAddress2(argDto.getAddress2());
        theDao.setAddress3(argDto.getAddress3());
        theDao.setAddress4(argDto.getAddress4());
        theDao.setApartment(argDto.getApartment());
        theDao.setCity(argDto.getCity());
        theDao.setState(argDto.getState());
        theDao.setPostalCode(argDto.getPostalCode());
        theDao.setCountry(argDto.getCountry());
        theDao.setNeighborhood(argDto.getNeighborhood());
        theDao.setCounty(argDto.getCounty());
        theDao.setContact(argDto.getContact());
        theDao.setPrimary(argDto.getPrimary());
        theDao.setAddressType(argDto.getAddressType());

        // Built before the property list is cleared so existing child models can still be found by
        // id; Collectors.toMap throws IllegalStateException if two existing children have equal
        // ids.
        Map<PartyLocaleInformationPropertyId, IPartyLocaleInformationProperty> mapOfPartyLocaleInformationPropertyModelsById =
            argModel.getProperties()
                .stream()
                .collect(Collectors.toMap(e -> ((PartyLocaleInformationPropertyId)e.getObjectId()), e -> e));


        // We need to update, delete or add relationship items
        // update if DTO has a match, else delete any children that are not listed
        argModel.getProperties().clear();
        // Example: existing properties with codes X and Y and DTO properties Y and Z give Y
        // updated in place, Z procured as a new child, and X left out of the rebuilt list; an
        // empty DTO list leaves the model with no properties.
        for (PartyLocaleInformationProperty dtoPartyLocaleInformationProperty : argDto.getProperties()) {
            MapperPartyLocaleInformationProperty mapperPartyLocaleInformationProperty =
                MapperPartyLocaleInformationProperty.getInstance();
            PartyLocaleInformationPropertyId relModelId =
                mapperPartyLocaleInformationProperty.createModelId(dtoPartyLocaleInformationProperty);
            IPartyLocaleInformationProperty modelPartyLocaleInformationProperty =
                mapperPartyLocaleInformationProperty.dtoToModel(dtoPartyLocaleInformationProperty,
                    mapOfPartyLocaleInformationPropertyModelsById.get(relModelId), relModelId);

            // Children are re-added in the DTO's order.
            argModel.addPartyLocaleInformationProperty(modelPartyLocaleInformationProperty);
        }

        return argModel;
    }

    /**
     * Passing null makes modelToDtoImpl start from a new PartyLocaleInformation.
     */
    public PartyLocaleInformation modelToDto(IPartyLocaleInformation argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected PartyLocaleInformation modelToDtoImpl(IPartyLocaleInformation argModel,
        PartyLocaleInformation argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PartyLocaleInformation();
        }
        super.modelToDtoImpl(argModel, argDto);
        // Same DAO cast requirement as the other direction.
        PartyLocaleInformationDAO theDao = (PartyLocaleInformationDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setSequence(theDao.getSequence());
        argDto.setAddress1(theDao.getAddress1());
        argDto.setAddress2(theDao.getAddress2());
        argDto.setAddress3(theDao.getAddress3());
        argDto.setAddress4(theDao.getAddress4());
        argDto.setApartment(theDao.getApartment());
        argDto.setCity(theDao.getCity());
        argDto.setState(theDao.getState());
        argDto.setPostalCode(theDao.getPostalCode());
        argDto.setCountry(theDao.getCountry());
        argDto.setNeighborhood(theDao.getNeighborhood());
        argDto.setCounty(theDao.getCounty());
        argDto.setContact(theDao.getContact());
        argDto.setPrimary(theDao.getPrimary());
        argDto.setAddressType(theDao.getAddressType());

        // A fresh list replaces any properties already on a caller-supplied DTO; the order follows
        // the model's property list.
        List<PartyLocaleInformationProperty> listPartyLocaleInformationProperty = new ArrayList();
        for (IPartyLocaleInformationProperty modelPartyLocaleInformationProperty : argModel.getProperties()) {
            listPartyLocaleInformationProperty.add(MapperPartyLocaleInformationProperty.getInstance()
                .modelToDto(modelPartyLocaleInformationProperty));
        }
        argDto.setProperties(listPartyLocaleInformationProperty);
        return argDto;
    }


}
