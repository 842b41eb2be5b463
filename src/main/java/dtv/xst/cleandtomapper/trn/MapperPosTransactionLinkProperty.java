/*
 * Converts between clean PosTransactionLinkProperty DTOs and persistence models, with no nested
 * relationships to follow. DTO to model derives a ten-field id, finds or procures the model, runs
 * the inherited mapping step, then copies keys and typed values onto the model's DAO. Model to DTO
 * runs the inherited step on a new or supplied DTO and copies the same fields back.
 * MapperPosTransactionLink calls into this class for every child property of a link.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.PosTransactionLinkProperty;
import dtv.xst.dao.trn.IPosTransactionLinkProperty;
import dtv.xst.dao.trn.PosTransactionLinkPropertyId;
import dtv.xst.dao.trn.impl.PosTransactionLinkPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPosTransactionLinkProperty extends AbstractCleanDTOMapper {

    /**
     * Lazily holds the one shared instance. The class keeps no other state, so that instance can
     * serve any number of callers.
     */
    private static AtomicReference<MapperPosTransactionLinkProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * @return the singleton instance
     */
    public static MapperPosTransactionLinkProperty getInstance() {
        // compareAndSet publishes only the first mapper built. A thread that loses the race
        // returns the stored one instead of its own.
        MapperPosTransactionLinkProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPosTransactionLinkProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * @param argDto A PosTransactionLinkProperty data transfer object to create an ID object from
     * @return PosTransactionLinkPropertyId A PosTransactionLinkProperty ID object
     */
    public PosTransactionLinkPropertyId createModelId(PosTransactionLinkProperty argDto) throws Exception {

        // The id repeats the parent link's nine key fields and adds the property code. Two
        // properties on the same link therefore differ only by code: codes X and Y on one link
        // give two distinct ids. This is also the id the link mapper uses to match existing
        // children.
        PosTransactionLinkPropertyId id = new PosTransactionLinkPropertyId();

        // Set the primary key(s)
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setLinkRetailLocationId(argDto.getLinkRetailLocationId());
        id.setLinkBusinessDate(argDto.getLinkBusinessDate());
        id.setLinkWorkstationId(argDto.getLinkWorkstationId());
        id.setLinkTransactionSequence(argDto.getLinkTransactionSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IPosTransactionLinkProperty dtoToModel(PosTransactionLinkProperty argDto) throws Exception {
        // With null model and id, dtoToModelImpl builds the id from the DTO and procures the model
        // itself.
        return dtoToModel(argDto, null, null);
    }

    public IPosTransactionLinkProperty dtoToModel(PosTransactionLinkProperty argDto, IPosTransactionLinkProperty argModel, PosTransactionLinkPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPosTransactionLinkProperty dtoToModelImpl(PosTransactionLinkProperty argDto, IPosTransactionLinkProperty argModel, PosTransactionLinkPropertyId argModelId) throws Exception {

        // A null DTO returns null before any id is derived, so createModelId never receives null.
        if (argDto == null) { // Base case
            return null;
        }

        // Stipulate an id object if one is not provided
        PosTransactionLinkPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // In case the new model is to be merged with an existing model, check for an existing model
        if (argModel == null) {
            // Skipped when the caller, such as the link mapper reusing an existing child, supplies
            // the model directly.
            argModel = (IPosTransactionLinkProperty) procureModel(modelId, IPosTransactionLinkProperty.class);
        }

        // Comes before the DAO cast and copies, so those copies win over anything the inherited
        // step set on the same fields. The model must be an IDataModelImpl backed by a
        // PosTransactionLinkPropertyDAO, or the cast fails.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Cast once only
        PosTransactionLinkPropertyDAO theDao = (PosTransactionLinkPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        /*
         * Map primary key properties
         */

        theDao.setOrganizationId(argDto.getOrganizationId());
        // The keys come from the DTO even when argModelId was supplied, so a mismatched id changes
        // which model is procured but not the keys written here.
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setLinkRetailLocationId(argDto.getLinkRetailLocationId());
        theDao.setLinkBusinessDate(argDto.getLinkBusinessDate());
        theDao.setLinkWorkstationId(argDto.getLinkWorkstationId());
        theDao.setLinkTransactionSequence(argDto.getLinkTransactionSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());

        /*
         * Map column value properties
         */

        theDao.setType(argDto.getType());
        // All four value fields are copied as they are, including nulls. Nothing here checks them
        // against the type field.
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PosTransactionLinkProperty modelToDto(IPosTransactionLinkProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Creates a dto from a PosTransactionLinkProperty data model object
     *
     * @param argModel PosTransactionLinkProperty data model object
     * @param argDto PosTransactionLinkProperty dto to fill, or null to create one
     * @return argDto PosTransactionLinkProperty
     */
    protected PosTransactionLinkProperty modelToDtoImpl(IPosTransactionLinkProperty argModel, PosTransactionLinkProperty argDto) throws Exception {
        if (argModel == null) { // Base case
            return null;
        }

        // A supplied DTO is filled in place. Only a null one is replaced by a new DTO.
        if (argDto == null) {
            argDto = new PosTransactionLinkProperty();
        }

        // The inherited step runs before the field copies, so those copies overwrite anything it
        // wrote to the same DTO fields.
        super.modelToDtoImpl(argModel, argDto);

        // Cast once only
        PosTransactionLinkPropertyDAO theDao = (PosTransactionLinkPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        /*
         * Map primary key properties
         */

        argDto.setOrganizationId(theDao.getOrganizationId());
        // Key fields are read from the DAO, mirroring the order and set of fields used when
        // writing.
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setLinkRetailLocationId(theDao.getLinkRetailLocationId());
        argDto.setLinkBusinessDate(theDao.getLinkBusinessDate());
        argDto.setLinkWorkstationId(theDao.getLinkWorkstationId());
        argDto.setLinkTransactionSequence(theDao.getLinkTransactionSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());

        /*
         * Map column value properties
         */

        argDto.setType(theDao.getType());
        // The value fields are copied back unchanged, nulls included, matching the DTO-to-model
        // direction.
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
