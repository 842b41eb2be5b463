/*
 * Maps a delivery modifier and its list of delivery modifier properties between the clean DTO and
 * the persistence model, in both directions. Toward the model it takes a key from organization and
 * the two customer account fields and fills the DAO's scalar fields. It then rebuilds the property
 * collection by passing each DTO property to MapperDeliveryModifierProperty, along with any
 * existing child model that has the same id. Toward the DTO it copies the same scalar fields and
 * turns each model property into a DTO through that child mapper. The only shared state is each
 * mapper's singleton slot.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.DeliveryModifier;
import dtv.xst.cleandto.cat.DeliveryModifierProperty;
import dtv.xst.dao.cat.DeliveryModifierId;
import dtv.xst.dao.cat.DeliveryModifierPropertyId;
import dtv.xst.dao.cat.IDeliveryModifier;
import dtv.xst.dao.cat.IDeliveryModifierProperty;
import dtv.xst.dao.cat.impl.DeliveryModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * CleanDTO Mapper Class
 */
public class MapperDeliveryModifier extends AbstractCleanDTOMapper {
    /**
     * Static slot for the shared mapper. Because it is an AtomicReference, getInstance can publish
     * the mapper without locking.
     */
    private static AtomicReference<MapperDeliveryModifier> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDeliveryModifier getInstance() {
        // If two threads race past the null check, each builds a mapper, but only one
        // compareAndSet succeeds. The other thread returns the stored winner, so all callers share
        // one instance.
        MapperDeliveryModifier mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDeliveryModifier();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Used to assist in copying the objectId object.
     */
    public DeliveryModifierId createModelId(DeliveryModifier argDto)
        throws Exception {
        // The parent key consists of organization, customer account code and customer account id.
        // The same three values are also written into the DAO further down.
        DeliveryModifierId id = new DeliveryModifierId();
        id.setOrganizationId(argDto.getOrganizationId());

        id.setCustAccountCode(argDto.getCustAccountCode());

        id.setCustAccountId(argDto.getCustAccountId());

        return id;
    }

    /**
     * Used for converting DTO to Model.
     */
    public IDeliveryModifier dtoToModel(DeliveryModifier argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Used for converting DTO to Model, reusing the given model and id when supplied.
     */
    public IDeliveryModifier dtoToModel(DeliveryModifier argDto, IDeliveryModifier argModel, DeliveryModifierId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDeliveryModifier dtoToModelImpl(DeliveryModifier argDto,
        IDeliveryModifier argModel, DeliveryModifierId argModelId)
        throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id is used as given. Otherwise one is derived from the DTO, which requires
        // argDto to be non-null, as checked just above.
        final DeliveryModifierId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // A supplied model is updated in place. Without one, a model is procured for modelId
            // as an IDeliveryModifier.
            argModel = procureModel(modelId, IDeliveryModifier.class);
        }

        // The base step runs first, so the DAO writes below take precedence over any value it
        // leaves in those fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        /** Setting fields. **/
        DeliveryModifierDAO theDao = (DeliveryModifierDAO) ((IDataModelImpl) argModel).getDAO();

        // The DAO was obtained by casting the model to IDataModelImpl and its DAO to
        // DeliveryModifierDAO; a model of any other kind throws ClassCastException. All scalar
        // fields, keys included, are copied as-is, nulls included.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setCustAccountCode(argDto.getCustAccountCode());

        theDao.setCustAccountId(argDto.getCustAccountId());

        theDao.setDeliveryType(argDto.getDeliveryType());

        theDao.setAddress1(argDto.getAddress1());

        theDao.setAddress2(argDto.getAddress2());

        theDao.setAddress3(argDto.getAddress3());

        theDao.setAddress4(argDto.getAddress4());

        theDao.setCity(argDto.getCity());

        theDao.setState(argDto.getState());

        theDao.setPostalCode(argDto.getPostalCode());

        theDao.setCountry(argDto.getCountry());

        theDao.setNeighborhood(argDto.getNeighborhood());

        theDao.setCounty(argDto.getCounty());

        theDao.setTelephone1(argDto.getTelephone1());

        theDao.setTelephone2(argDto.getTelephone2());

        theDao.setTelephone3(argDto.getTelephone3());

        theDao.setTelephone4(argDto.getTelephone4());

        theDao.setApartment(argDto.getApartment());

        theDao.setFirstName(argDto.getFirstName());

        theDao.setMiddleName(argDto.getMiddleName());

        theDao.setLastName(argDto.getLastName());

        theDao.setShippingMethod(argDto.getShippingMethod());

        theDao.setTrackingNumber(argDto.getTrackingNumber());

        theDao.setExtension(argDto.getExtension());

        theDao.setEndTime(argDto.getEndTime());

        theDao.setStartTime(argDto.getStartTime());

        theDao.setDeliveryDate(argDto.getDeliveryDate());

        theDao.setInstructions(argDto.getInstructions());

        theDao.setGeoCode(argDto.getGeoCode());

        /** Setting collection: DeliveryModifierProperty **/
        Map<DeliveryModifierPropertyId, IDeliveryModifierProperty> mapOfDeliveryModifierPropertyModelsById =
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (DeliveryModifierPropertyId) e.getObjectId(), e -> e));

        // The map built just above keeps the old property models reachable by object id after this
        // clear empties the collection. Collectors.toMap throws IllegalStateException if two
        // existing properties share an id.
        argModel.getProperties().clear();

        // The DTO list must be non-null; an empty list leaves the model with no properties.
        // Example: the model holds properties with ids A and B, and the DTO holds B and C. B's
        // existing model is updated, a new model is procured for C, and A is dropped.
        for (DeliveryModifierProperty dtoDeliveryModifierProperty :
             argDto.getProperties()) {
            MapperDeliveryModifierProperty mapperDeliveryModifierProperty =
                    MapperDeliveryModifierProperty.getInstance();

            // The id is built here because it is needed first as the lookup key. It is then passed
            // on, so the child mapper does not build it again.
            DeliveryModifierPropertyId relModelId = mapperDeliveryModifierProperty.createModelId(dtoDeliveryModifierProperty);

            // A match is found only when the new id equals a stored one under the id class's
            // equals and hashCode. On a match, that child model is updated in place. Otherwise
            // null goes in, and the child mapper procures a new model.
            IDeliveryModifierProperty modelDeliveryModifierProperty =
                    mapperDeliveryModifierProperty.dtoToModel(dtoDeliveryModifierProperty,
                                                              mapOfDeliveryModifierPropertyModelsById.get(relModelId),
                                                              relModelId);

            // Properties are added back in DTO order, so the model's collection ends up in the
            // same order as the DTO's list.
            argModel.addDeliveryModifierProperty(modelDeliveryModifierProperty);
        }

        return argModel;
    }

    /**
     * Used for converting Model to DTO.
     */
    public DeliveryModifier modelToDto(IDeliveryModifier argModel)
        throws Exception {
        // A null DTO is always passed, so each call returns a new DeliveryModifier.
        return modelToDtoImpl(argModel, null);
    }

    protected DeliveryModifier modelToDtoImpl(IDeliveryModifier argModel, DeliveryModifier argDto)
        throws Exception {
        // A null model gives a null DTO.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new DeliveryModifier();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Like the write direction, this requires the model's DAO to be a DeliveryModifierDAO.
        DeliveryModifierDAO theDao = (DeliveryModifierDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setCustAccountCode(theDao.getCustAccountCode());

        argDto.setCustAccountId(theDao.getCustAccountId());

        argDto.setDeliveryType(theDao.getDeliveryType());

        argDto.setAddress1(theDao.getAddress1());

        argDto.setAddress2(theDao.getAddress2());

        argDto.setAddress3(theDao.getAddress3());

        argDto.setAddress4(theDao.getAddress4());

        argDto.setCity(theDao.getCity());

        argDto.setState(theDao.getState());

        argDto.setPostalCode(theDao.getPostalCode());

        argDto.setCountry(theDao.getCountry());

        argDto.setNeighborhood(theDao.getNeighborhood());

        argDto.setCounty(theDao.getCounty());

        argDto.setTelephone1(theDao.getTelephone1());

        argDto.setTelephone2(theDao.getTelephone2());

        argDto.setTelephone3(theDao.getTelephone3());

        argDto.setTelephone4(theDao.getTelephone4());

        argDto.setApartment(theDao.getApartment());

        argDto.setFirstName(theDao.getFirstName());

        argDto.setMiddleName(theDao.getMiddleName());

        argDto.setLastName(theDao.getLastName());

        argDto.setShippingMethod(theDao.getShippingMethod());

        argDto.setTrackingNumber(theDao.getTrackingNumber());

        argDto.setExtension(theDao.getExtension());

        argDto.setEndTime(theDao.getEndTime());

        argDto.setStartTime(theDao.getStartTime());

        argDto.setDeliveryDate(theDao.getDeliveryDate());

        argDto.setInstructions(theDao.getInstructions());

        argDto.setGeoCode(theDao.getGeoCode());

        /** Copying collection: DeliveryModifierProperty **/
        List<DeliveryModifierProperty> listDeliveryModifierProperty =
                new ArrayList<>();

        // Each model property is converted by the child mapper, and the results are kept in the
        // model's iteration order. An empty collection yields an empty list, not null.
        for (IDeliveryModifierProperty modelDeliveryModifierProperty :
             argModel.getProperties()) {
            listDeliveryModifierProperty.add(MapperDeliveryModifierProperty.getInstance().modelToDto(modelDeliveryModifierProperty));
        }
        // The DTO's property list is replaced as a whole rather than merged.
        argDto.setProperties(listDeliveryModifierProperty);

        return argDto;
    }
}
