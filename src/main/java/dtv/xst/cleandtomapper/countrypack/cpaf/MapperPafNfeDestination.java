package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeDestination;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestination;
import dtv.xst.dao.countrypack.cpaf.IPafNfeDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationId;
import dtv.xst.dao.countrypack.cpaf.PafNfeDestinationPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeDestinationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * A CleanDTO mapper class.  This class is used to map between PafNfeDestination DTOs and models.
 */
public class MapperPafNfeDestination extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPafNfeDestination> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Get the instance of this mapper class.
     *
     * @return - the instance
     */
    public static MapperPafNfeDestination getInstance()  {
        MapperPafNfeDestination mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeDestination();
            // Only the first compareAndSet succeeds. A thread that loses returns the winning
            // instance, so every caller sees one mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Create and populate the Id for a new model corresponding to the DTO provided.
     *
     * @param argDto - the DTO to populate the new model from
     * @return - the id of the populated model
     * @throws Exception - if there is some problem creating the Id or populating the model
     */
    public PafNfeDestinationId createModelId(PafNfeDestination argDto) throws Exception {
        // This id uses the same seven key fields as the parent PafNfe id, so a destination is
        // keyed by its owning record. Keep these fields in step with the DAO key writes in
        // dtoToModelImpl.
        PafNfeDestinationId id = new PafNfeDestinationId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setEnvironmentId(argDto.getEnvironmentId());
        id.setTpNf(argDto.getTpNf());
        id.setSeriesId(argDto.getSeriesId());
        id.setNnf(argDto.getNnf());
        id.setModel(argDto.getModel());
        return id;
    }

    /**
     * Map the specified DTO to a new model.
     *
     * @param argDto - the DTO to map from; null yields null
     * @return - the populated model created from the DTO
     * @throws Exception - if there is a problem populating the new model
     */
    public IPafNfeDestination dtoToModel(PafNfeDestination argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map the DTO to the provided model.  If a model is not provided, a new one will be created and returned.
     *
     * @param argDto - the DTO to map; null yields null
     * @param argModel - the model to populate, if one is provided
     * @param argModelId - the model Id, if one is provided
     * @return - the populated model
     * @throws Exception - if there is a problem populating the model
     */
    public IPafNfeDestination dtoToModel(PafNfeDestination argDto, IPafNfeDestination argModel, PafNfeDestinationId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Map the DTO to the provided model.  If a model is not provided, a new one will be created and returned.
     *
     * @param argDto - the DTO to map; null yields null
     * @param argModel - the model to populate, if one is provided
     * @param argModelId - the model Id, if one is provided
     * @return - the populated model
     * @throws Exception - if there is a problem populating the model
     */
    protected IPafNfeDestination dtoToModelImpl(PafNfeDestination argDto, IPafNfeDestination argModel, PafNfeDestinationId argModelId) throws Exception {
        if (argDto == null)
        {
            return null;
        }
        // A supplied id wins over one derived from the DTO. The DAO key fields are still taken
        // from the DTO below.
        PafNfeDestinationId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));
        if ((argModel == null))
        {
            // A model is procured only when none is passed in. A passed model is updated in place.
            argModel = procureModel(modelId, IPafNfeDestination.class);
        }
        // The base mapping runs before the field copies, so those copies take precedence.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // This cast requires an IDataModelImpl backed by a PafNfeDestinationDAO. Anything else
        // throws ClassCastException.
        PafNfeDestinationDAO theDao = (PafNfeDestinationDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setEnvironmentId(argDto.getEnvironmentId());
        theDao.setTpNf(argDto.getTpNf());
        theDao.setSeriesId(argDto.getSeriesId());
        theDao.setNnf(argDto.getNnf());
        theDao.setModel(argDto.getModel());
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
        // Create a temporary map of models keyed by id in order to retrieve existing models
        Map<PafNfeDestinationPropertyId, IPafNfeDestinationProperty> mapOfPafNfeDestinationPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafNfeDestinationPropertyId)e.getObjectId(), e -> e));
        // Now remove the existing models from the contained list
        argModel.getProperties().clear();
        // If there were existing models matching, they will be retrieved from the map and reused,
        // otherwise the models will be procured.
        for (PafNfeDestinationProperty dtoPafNfeDestinationProperty : argDto.getProperties())
        {
            MapperPafNfeDestinationProperty mapperPafNfeDestinationProperty = MapperPafNfeDestinationProperty.getInstance();
            // Create id of the item to find any existing ones
            PafNfeDestinationPropertyId relModelId = mapperPafNfeDestinationProperty.createModelId(dtoPafNfeDestinationProperty);
            // An existing model with the same id is reused; otherwise null makes the property
            // mapper procure one. If the DTO has duplicate ids, the same model instance is added
            // twice.
            IPafNfeDestinationProperty modelPafNfeDestinationProperty = mapperPafNfeDestinationProperty.dtoToModel(dtoPafNfeDestinationProperty, mapOfPafNfeDestinationPropertyModelsById.get(relModelId), relModelId);
            // Add the list item
            argModel.addPafNfeDestinationProperty(modelPafNfeDestinationProperty);
        }
        return argModel;
    }

    /**
     * Populate a new DTO from the provided model.
     *
     * @param argModel - the model to use in creating a DTO from; null yields null
     * @return the populated DTO
     * @throws Exception - if there is a problem populating the new DTO
     */
    public PafNfeDestination modelToDto(IPafNfeDestination argModel) throws Exception {
        // A fresh DTO is always created on this path.
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Populate the DTO from the argModel.  Will create a DTO if one is not provided.
     *
     * @param argModel - the model to use in creating/populating the DTO; null yields null
     * @param argDto - the DTO to populate, if one is provided
     * @return - the populated DTO
     * @throws Exception - if there is a problem populating the DTO
     */
    protected PafNfeDestination modelToDtoImpl(IPafNfeDestination argModel, PafNfeDestination argDto) throws Exception {
        if (argModel == null)
        {
            return null;
        }
        if ((argDto == null))
        {
            argDto = new PafNfeDestination();
        }
        super.modelToDtoImpl(argModel, argDto);
        PafNfeDestinationDAO theDao = (PafNfeDestinationDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setEnvironmentId(theDao.getEnvironmentId());
        argDto.setTpNf(theDao.getTpNf());
        argDto.setSeriesId(theDao.getSeriesId());
        argDto.setNnf(theDao.getNnf());
        argDto.setModel(theDao.getModel());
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
        // The property list is always rebuilt and set, empty if the model has none. It replaces
        // any list already on the DTO.
        List<PafNfeDestinationProperty> listPafNfeDestinationProperty = new ArrayList<>();
        for (IPafNfeDestinationProperty modelPafNfeDestinationProperty : argModel.getProperties())
        {
            listPafNfeDestinationProperty.add(MapperPafNfeDestinationProperty.getInstance().modelToDto(modelPafNfeDestinationProperty));
        }
        argDto.setProperties(listPafNfeDestinationProperty);
        return argDto;
    }
}
