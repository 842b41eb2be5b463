/*
 * Converts a single inventory valid-destination property between its DTO and its persistence
 * model. Its key extends the parent destination's six key fields with the property code.
 * dtoToModel updates a model it is given or procures one for that key, then copies the key, type
 * and the string, date and decimal value columns onto the model's DAO, while modelToDto copies the
 * same eleven columns back into a new DTO. MapperInventoryValidDestinations calls createModelId
 * and then the three-argument dtoToModel, so an existing child is reused when the keys match.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryValidDestinationsProperty;
import dtv.xst.dao.inv.IInventoryValidDestinationsProperty;
import dtv.xst.dao.inv.InventoryValidDestinationsPropertyId;
import dtv.xst.dao.inv.impl.InventoryValidDestinationsPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for InventoryValidDestinationsProperty
 */

public class MapperInventoryValidDestinationsProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper once getInstance has created it.
     */
    private static AtomicReference<MapperInventoryValidDestinationsProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * A racing thread whose compareAndSet fails discards its own candidate and returns the stored
     * instance, so all callers share one mapper.
     */
    public static MapperInventoryValidDestinationsProperty getInstance() {
        MapperInventoryValidDestinationsProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {

            mapper = new MapperInventoryValidDestinationsProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The seven key fields come straight from the DTO, so argDto must be non-null; two DTOs with
     * equal values here map to the same model key.
     */
    public InventoryValidDestinationsPropertyId createModelId(InventoryValidDestinationsProperty argDto) throws Exception {

        InventoryValidDestinationsPropertyId id = new InventoryValidDestinationsPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setDocumentSubtypeCode(argDto.getDocumentSubtypeCode());
        id.setDestinationTypeEnum(argDto.getDestinationTypeEnum());
        id.setDestinationId(argDto.getDestinationId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;

    }

    public IInventoryValidDestinationsProperty dtoToModel(InventoryValidDestinationsProperty argDto) throws Exception {

        return dtoToModel(argDto, null, null);

    }

    /**
     * Passing the parent's existing child as argModel makes the update happen on that object
     * instead of a procured one.
     */
    public IInventoryValidDestinationsProperty dtoToModel(InventoryValidDestinationsProperty argDto,IInventoryValidDestinationsProperty argModel, InventoryValidDestinationsPropertyId argModelId) throws Exception {


        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO; a given id wins over the derived one, and a given model is
     * reused.
     */
    protected IInventoryValidDestinationsProperty dtoToModelImpl(InventoryValidDestinationsProperty argDto, IInventoryValidDestinationsProperty argModel, InventoryValidDestinationsPropertyId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        InventoryValidDestinationsPropertyId modelId = (argModelId != null)?argModelId:createModelId(argDto);

        if(argModel == null) {
            argModel = procureModel(modelId,IInventoryValidDestinationsProperty.class);
        }

        // Runs before the column copies, so any of these DAO columns it also sets ends up holding
        // the DTO's value.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is an
        // InventoryValidDestinationsPropertyDAO, otherwise the cast throws ClassCastException. All
        // three value columns are copied as given, whichever of them the type actually uses.
        InventoryValidDestinationsPropertyDAO theDao = (InventoryValidDestinationsPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setDocumentSubtypeCode(argDto.getDocumentSubtypeCode());
        theDao.setDestinationTypeEnum(argDto.getDestinationTypeEnum());
        theDao.setDestinationId(argDto.getDestinationId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public InventoryValidDestinationsProperty modelToDto(IInventoryValidDestinationsProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Returns null for a null model; the public modelToDto always passes a null DTO, so a new one
     * is created.
     */
    protected InventoryValidDestinationsProperty modelToDtoImpl(IInventoryValidDestinationsProperty argModel, InventoryValidDestinationsProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new InventoryValidDestinationsProperty();
        }

        super.modelToDtoImpl(argModel, argDto);
        // Same cast requirement as in dtoToModelImpl; the eleven columns are then read back in the
        // same order they are written.
        InventoryValidDestinationsPropertyDAO theDao = (InventoryValidDestinationsPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setDocumentSubtypeCode(theDao.getDocumentSubtypeCode());
        argDto.setDestinationTypeEnum(theDao.getDestinationTypeEnum());
        argDto.setDestinationId(theDao.getDestinationId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
