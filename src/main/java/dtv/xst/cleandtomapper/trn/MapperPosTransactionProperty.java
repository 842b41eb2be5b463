package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.PosTransactionProperty;
import dtv.xst.dao.trn.IPosTransactionProperty;
import dtv.xst.dao.trn.PosTransactionPropertyId;
import dtv.xst.dao.trn.impl.PosTransactionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a transaction-level property between its DTO and data model. The key is the transaction key
 * plus a property code.
 */
public class MapperPosTransactionProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperPosTransactionProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * @return the singleton instance
     */
    public static MapperPosTransactionProperty getInstance() {
        // Lazy singleton. compareAndSet ensures a single stored instance even when threads race to
        // create it.
        MapperPosTransactionProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPosTransactionProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * @param argDto A PosTransactionProperty data transfer object to create an ID object from
     * @return PosTransactionPropertyId A PosTransactionProperty ID object
     */
    public PosTransactionPropertyId createModelId(PosTransactionProperty argDto) throws Exception {

        // The six-part key is organization, retail location, business date, workstation,
        // transaction sequence and property code. Changing this set changes which existing model a
        // DTO is merged into.
        PosTransactionPropertyId id = new PosTransactionPropertyId();

        // Set the primary key(s)
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IPosTransactionProperty dtoToModel(PosTransactionProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Either argument may be null. The id is then built from the DTO, and the model is procured
     * for that id.
     */
    public IPosTransactionProperty dtoToModel(PosTransactionProperty argDto, IPosTransactionProperty argModel, PosTransactionPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IPosTransactionProperty dtoToModelImpl(PosTransactionProperty argDto, IPosTransactionProperty argModel, PosTransactionPropertyId argModelId) throws Exception {

        // A null DTO maps to null, with no model procured.
        if (argDto == null) { // Base case
            return null;
        }

        // Stipulate an id object if one is not provided
        PosTransactionPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // In case the new model is to be merged with an existing model, check for an existing model
        if (argModel == null) {
            argModel = (IPosTransactionProperty) procureModel(modelId, IPosTransactionProperty.class);
        }

        // The superclass step runs before the fields below are set, so the values here are the
        // ones that remain.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Cast once only
        PosTransactionPropertyDAO theDao = (PosTransactionPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        /*
         * Map primary key properties
         */

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());

        /*
         * Map column value properties
         */

        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public PosTransactionProperty modelToDto(IPosTransactionProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Creates a dto from a PosTransactionProperty data model object
     *
     * @param argModel PosTransactionProperty data model object
     * @param argDto PosTransactionProperty dto to fill, or null to create one
     * @return argDto PosTransactionProperty
     */
    protected PosTransactionProperty modelToDtoImpl(IPosTransactionProperty argModel, PosTransactionProperty argDto) throws Exception {
        if (argModel == null) { // Base case
            return null;
        }

        // A caller-supplied DTO is filled in place. Otherwise a new one is made.
        if (argDto == null) {
            argDto = new PosTransactionProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Cast once only
        PosTransactionPropertyDAO theDao = (PosTransactionPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        /*
         * Map primary key properties
         */

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());

        /*
         * Map column value properties
         */

        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
