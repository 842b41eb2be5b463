package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.SaleTaxModifierProperty;
import dtv.xst.dao.trl.ISaleTaxModifierProperty;
import dtv.xst.dao.trl.SaleTaxModifierPropertyId;
import dtv.xst.dao.trl.impl.SaleTaxModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps sale tax modifier properties between the clean DTO and the persistence model in both
 * directions, copying every key field and value field one by one through the DAO.
 */
public class MapperSaleTaxModifierProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it starts empty and is filled by the first getInstance call
     * that wins the compare-and-set.
     */
    private static AtomicReference<MapperSaleTaxModifierProperty> ATOMICINSTANCE = 
                                                                  new AtomicReference<>();

    public static MapperSaleTaxModifierProperty getInstance() {
        MapperSaleTaxModifierProperty mapper = 
                                    ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperSaleTaxModifierProperty();
            // Two threads may both see null and each build a mapper; only the first
            // compare-and-set succeeds, and the loser returns the stored one, so every caller gets
            // the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Returns a new model id for an entity based on data in the clean dto.
     */
    public SaleTaxModifierPropertyId createModelId(SaleTaxModifierProperty argDto) throws Exception {
        // The id is built from the eight key fields of the DTO, so two DTOs with equal keys map to
        // the same model id and hence to the same model.
        SaleTaxModifierPropertyId id = new SaleTaxModifierPropertyId();
        
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        id.setSaleTaxModifierSequence(argDto.getSaleTaxModifierSequence());
        id.setPropertyCode(argDto.getPropertyCode());
                
        return id;
    }

    /**
     * Map the SaleTaxModifierProperty from Clean DTO to a SaleTaxModifierProperty
     * model. Uses the member's id to find the corresponding model in the target data
     * model and create one if it is not found.
     * 
     */
    public ISaleTaxModifierProperty dtoToModel(SaleTaxModifierProperty argDto) throws Exception {

        // Passing null for both model and id makes the implementation derive the id from the DTO
        // and procure the model itself.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map the SaleTaxModifierProperty from Clean DTO to a SaleTaxModifierProperty
     * model. Operates in three modes:
     * <ol>
     * <li>If called with a model and a model id, this simply copies the data from
     * the Clean DTO to the supplied model.</li>
     * <li>If called with only a Clean DTO, this method uses the member's id to find
     * the corresponding model in the target data model and create one if it is not
     * found.</li>
     * <li>If called with a Clean DTO that requires a different model id than the
     * default id computed from the DTO parameter and a model, this copies the data
     * from the DTO to that model and assigns it the supplied id.</li>
     * </ol>
     * 
     */
    public ISaleTaxModifierProperty dtoToModel(SaleTaxModifierProperty argDto, ISaleTaxModifierProperty argModel,
            SaleTaxModifierPropertyId argModelId) throws Exception {
        return (ISaleTaxModifierProperty) dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ISaleTaxModifierProperty dtoToModelImpl(SaleTaxModifierProperty argDto, ISaleTaxModifierProperty argModel,
            SaleTaxModifierPropertyId argModelId) throws Exception {

        // A null DTO yields a null model rather than an empty one, so callers must check the
        // result.
        if (argDto == null) {
            return null;
        }

        // A supplied id wins over the one derived from the DTO, which lets a caller store DTO data
        // under a different key.
        SaleTaxModifierPropertyId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));

        if (argModel == null) {
            // A model is only procured when none was passed in; a supplied model is written to as
            // it is, even if its id differs from modelId.
            argModel = procureModel(modelId, ISaleTaxModifierProperty.class);
        }

        // The parent mapping runs first, so the field copies below overwrite anything it set on
        // the same DAO fields.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // map the attributes from the the summary DTO to the supplied model
        SaleTaxModifierPropertyDAO theDao = (SaleTaxModifierPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();
                
        // The key fields are copied from the DTO even when a different model id was supplied, so
        // the DAO key may end up differing from modelId.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setSaleTaxModifierSequence(argDto.getSaleTaxModifierSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Map the SaleTaxModifierProperty from a SaleTaxModifierProperty model to a Clean
     * DTO.
     */
    public SaleTaxModifierProperty modelToDto(ISaleTaxModifierProperty argModel) throws Exception {
        // Passing a null DTO makes the implementation create a fresh one.
        return modelToDtoImpl(argModel, null);
    }

    protected SaleTaxModifierProperty modelToDtoImpl(ISaleTaxModifierProperty argModel, SaleTaxModifierProperty argDto)
            throws Exception {

        // A null model yields a null DTO.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new SaleTaxModifierProperty();
        }

        // The parent fills the shared fields before the specific ones are copied from the DAO.
        super.modelToDtoImpl(argModel, argDto);
        // map the attributes from the the model to supplied clean dto
        SaleTaxModifierPropertyDAO theDao = (SaleTaxModifierPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setSaleTaxModifierSequence(theDao.getSaleTaxModifierSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
    
}
