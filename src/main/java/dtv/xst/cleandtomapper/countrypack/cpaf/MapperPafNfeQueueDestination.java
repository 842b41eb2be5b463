/*
 * Converts a queue destination record in both directions between its transport DTO and its
 * persistence model, including the nested list of destination properties. Converting into the
 * model finds or procures the model by its four-part key. It then runs the base mapper, copies
 * each column onto the model's DAO, and rebuilds the property collection by handing each entry to
 * the property mapper, reusing property models already attached. Converting out of the model reads
 * the same columns from the DAO and maps each property model back to a DTO. getInstance hands out
 * one shared instance.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueDestination;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPafNfeQueueDestination extends AbstractCleanDTOMapper {

    /**
     * Holds the lazily created shared mapper; the atomic reference lets concurrent first calls
     * agree on one instance without locking.
     */
    private static AtomicReference<MapperPafNfeQueueDestination> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads race on the first call, both may construct a mapper, but only the one whose
     * compareAndSet succeeds is stored; the other thread discards its own and returns the stored
     * one, so every caller ends up with the same instance.
     */
    public static MapperPafNfeQueueDestination getInstance() {
        MapperPafNfeQueueDestination mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueDestination();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the lookup key from the DTO's organization, retail location, workstation and queue
     * sequence; argDto must not be null, since its getters are called directly.
     */
    public PafNfeQueueDestinationId createModelId(PafNfeQueueDestination argDto) throws Exception {
        PafNfeQueueDestinationId id = new PafNfeQueueDestinationId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        return id;
    }

    public IPafNfeQueueDestination dtoToModel(PafNfeQueueDestination argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Either argument after the DTO may be null: a null ID is derived from the DTO, and a null
     * model is procured by that ID.
     */
    public IPafNfeQueueDestination dtoToModel(PafNfeQueueDestination argDto,
        IPafNfeQueueDestination argModel, PafNfeQueueDestinationId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO without touching argModel; a supplied ID takes precedence over
     * one derived from the DTO.
     */
    protected IPafNfeQueueDestination dtoToModelImpl(PafNfeQueueDestination argDto,
        IPafNfeQueueDestination argModel,
        PafNfeQueueDestinationId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        PafNfeQueueDestinationId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IPafNfeQueueDestination.class);
        }
        // The base mapper runs first, before the DAO columns below are written.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast throws ClassCastException if the model is not an IDataModelImpl backed by this
        // DAO type.
        PafNfeQueueDestinationDAO theDao =
            (PafNfeQueueDestinationDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setName(argDto.getName());
        theDao.setFederalTaxId(argDto.getFederalTaxId());
        theDao.setStateTaxId(argDto.getStateTaxId());
        theDao.setStreetName(argDto.getStreetName());
        theDao.setStreetNumber(argDto.getStreetNumber());
        theDao.setComplemento(argDto.getComplemento());
        theDao.setNeighborhood(argDto.getNeighborhood());
        theDao.setCityCode(argDto.getCityCode());
        theDao.setCity(argDto.getCity());
        theDao.setState(argDto.getState());
        theDao.setPostalCode(argDto.getPostalCode());
        theDao.setCountryCode(argDto.getCountryCode());
        theDao.setCountryName(argDto.getCountryName());
        theDao.setTelephone(argDto.getTelephone());
        theDao.setEmailAddress(argDto.getEmailAddress());
        // Indexes the current property models by object ID before the collection is cleared, so
        // existing models can still be found and updated rather than procured anew;
        // Collectors.toMap throws IllegalStateException if two attached properties share one ID.
        Map<PafNfeQueueDestinationPropertyId, IPafNfeQueueDestinationProperty> mapOfPafNfeQueueDestinationPropertyModelsById =
            (Map) argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (PafNfeQueueDestinationPropertyId) e.getObjectId(), e -> e));
        // From here on the collection holds only what the loop adds, so a property that was
        // attached but is absent from the DTO is not re-added.
        argModel.getProperties().clear();
        // The enhanced for throws NullPointerException if the DTO's property list is null; an
        // empty list leaves the model with no properties.
        for (PafNfeQueueDestinationProperty dtoPafNfeQueueDestinationProperty : argDto
            .getProperties()) {
            MapperPafNfeQueueDestinationProperty mapperPafNfeQueueDestinationProperty =
                MapperPafNfeQueueDestinationProperty.getInstance();
            PafNfeQueueDestinationPropertyId relModelId = mapperPafNfeQueueDestinationProperty
                .createModelId(dtoPafNfeQueueDestinationProperty);
            // Example: if the model held a property keyed (org 1, location 101, workstation 2,
            // sequence 5, code A) and the DTO carries one with the same five values, the map
            // returns that model and the property mapper updates it in place; a DTO property with
            // code B finds nothing, so a new model is procured. The lookup relies on the ID type's
            // equals and hashCode.
            IPafNfeQueueDestinationProperty modelPafNfeQueueDestinationProperty =
                mapperPafNfeQueueDestinationProperty.dtoToModel(dtoPafNfeQueueDestinationProperty,
                    mapOfPafNfeQueueDestinationPropertyModelsById.get(relModelId), relModelId);
            argModel.addPafNfeQueueDestinationProperty(modelPafNfeQueueDestinationProperty);
        }
        return argModel;
    }

    /**
     * Always produces a new DTO, because no existing DTO is passed to the implementation.
     */
    public PafNfeQueueDestination modelToDto(IPafNfeQueueDestination argModel)
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills argDto when one is given, otherwise a fresh DTO; returns null for a null model.
     */
    protected PafNfeQueueDestination modelToDtoImpl(IPafNfeQueueDestination argModel,
        PafNfeQueueDestination argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PafNfeQueueDestination();
        }
        super.modelToDtoImpl(argModel, argDto);
        PafNfeQueueDestinationDAO theDao =
            (PafNfeQueueDestinationDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setName(theDao.getName());
        argDto.setFederalTaxId(theDao.getFederalTaxId());
        argDto.setStateTaxId(theDao.getStateTaxId());
        argDto.setStreetName(theDao.getStreetName());
        argDto.setStreetNumber(theDao.getStreetNumber());
        argDto.setComplemento(theDao.getComplemento());
        argDto.setNeighborhood(theDao.getNeighborhood());
        argDto.setCityCode(theDao.getCityCode());
        argDto.setCity(theDao.getCity());
        argDto.setState(theDao.getState());
        argDto.setPostalCode(theDao.getPostalCode());
        argDto.setCountryCode(theDao.getCountryCode());
        argDto.setCountryName(theDao.getCountryName());
        argDto.setTelephone(theDao.getTelephone());
        argDto.setEmailAddress(theDao.getEmailAddress());
        // A new list is built and set on the DTO, replacing any list it held; entries follow the
        // model's property iteration order.
        List<PafNfeQueueDestinationProperty> listPafNfeQueueDestinationProperty = new ArrayList<>();
        for (IPafNfeQueueDestinationProperty modelPafNfeQueueDestinationProperty : argModel
            .getProperties()) {
            listPafNfeQueueDestinationProperty.add(MapperPafNfeQueueDestinationProperty.getInstance()
                .modelToDto(modelPafNfeQueueDestinationProperty));
        }
        argDto.setProperties(listPafNfeQueueDestinationProperty);
        return argDto;
    }
}
