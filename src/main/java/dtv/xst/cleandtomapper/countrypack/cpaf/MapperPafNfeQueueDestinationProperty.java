/*
 * Converts a single queue destination property between its DTO and its persistence model, keyed by
 * the parent's four key fields plus a property code. Converting into the model finds or procures
 * the model, runs the base mapper, then writes every column, including the typed value fields,
 * onto the model's DAO; converting out reads the same columns back. The destination mapper calls
 * this one for each nested property, passing any attached model with a matching ID so it is
 * updated in place.
 */
package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueDestinationProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueDestinationPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueDestinationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPafNfeQueueDestinationProperty extends AbstractCleanDTOMapper {

    /**
     * Shared, lazily created instance; getInstance settles racing first calls on a single object.
     */
    private static AtomicReference<MapperPafNfeQueueDestinationProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Concurrent first callers may each build a mapper, but only the compareAndSet winner is kept,
     * and it is returned to all of them.
     */
    public static MapperPafNfeQueueDestinationProperty getInstance() {
        MapperPafNfeQueueDestinationProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueDestinationProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The five-part key adds the property code to the parent's organization, retail location,
     * workstation and queue sequence; the destination mapper uses this key to match DTO properties
     * with attached models.
     */
    public PafNfeQueueDestinationPropertyId createModelId(PafNfeQueueDestinationProperty argDto) throws Exception {
        PafNfeQueueDestinationPropertyId id = new PafNfeQueueDestinationPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IPafNfeQueueDestinationProperty dtoToModel(PafNfeQueueDestinationProperty argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafNfeQueueDestinationProperty dtoToModel(PafNfeQueueDestinationProperty argDto,
        IPafNfeQueueDestinationProperty argModel, PafNfeQueueDestinationPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO; a null ID is built from the DTO, and a null model is procured
     * by that ID.
     */
    protected IPafNfeQueueDestinationProperty dtoToModelImpl(PafNfeQueueDestinationProperty argDto,
        IPafNfeQueueDestinationProperty argModel,
        PafNfeQueueDestinationPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        PafNfeQueueDestinationPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IPafNfeQueueDestinationProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Throws ClassCastException if the model is not an IDataModelImpl whose DAO is of this
        // type.
        PafNfeQueueDestinationPropertyDAO theDao =
            (PafNfeQueueDestinationPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type, string, date and decimal values are all copied exactly as the DTO holds them,
        // nulls included.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public PafNfeQueueDestinationProperty modelToDto(IPafNfeQueueDestinationProperty argModel)
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Fills argDto if one is given, otherwise a new DTO; modelToDto always passes null, so it
     * always yields a new one.
     */
    protected PafNfeQueueDestinationProperty modelToDtoImpl(IPafNfeQueueDestinationProperty argModel,
        PafNfeQueueDestinationProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PafNfeQueueDestinationProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        PafNfeQueueDestinationPropertyDAO theDao =
            (PafNfeQueueDestinationPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
