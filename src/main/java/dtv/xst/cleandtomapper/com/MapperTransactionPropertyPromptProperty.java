/*
 * Converts one transaction property prompt property between its DTO and its persistence model in
 * both directions, reading and writing each field through the model's DAO. It has no children of
 * its own. MapperTransactionPropertyPrompt calls it through getInstance for each child in a
 * prompt's property list.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.TransactionPropertyPromptProperty;
import dtv.xst.dao.com.ITransactionPropertyPromptProperty;
import dtv.xst.dao.com.TransactionPropertyPromptPropertyId;
import dtv.xst.dao.com.impl.TransactionPropertyPromptPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTransactionPropertyPromptProperty extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperTransactionPropertyPromptProperty> ATOMICINSTANCE =
        new AtomicReference<>();
    
    public MapperTransactionPropertyPromptProperty() {
        super();
    }
    
    /**
     * Creates the shared mapper lazily. Only the first compareAndSet stores its instance, and a
     * thread that loses the race returns the stored one.
     */
    public static MapperTransactionPropertyPromptProperty getInstance() {
        MapperTransactionPropertyPromptProperty mapper =
            MapperTransactionPropertyPromptProperty.ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperTransactionPropertyPromptProperty();
            if(! MapperTransactionPropertyPromptProperty.ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return MapperTransactionPropertyPromptProperty.ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * The key copies the parent prompt's organization id, prompt property code and effective date,
     * and adds the property code. Properties of the same prompt therefore differ only in property
     * code. A null DTO throws a NullPointerException.
     */
    public TransactionPropertyPromptPropertyId createModelId(
        TransactionPropertyPromptProperty argDto )
        throws Exception {
        TransactionPropertyPromptPropertyId id = new TransactionPropertyPromptPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPromptPropertyCode(argDto.getPromptPropertyCode());
        id.setEffectiveDate(argDto.getEffectiveDate());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }
    
    public ITransactionPropertyPromptProperty dtoToModel( TransactionPropertyPromptProperty argDto )
        throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public ITransactionPropertyPromptProperty dtoToModel( TransactionPropertyPromptProperty argDto,
        ITransactionPropertyPromptProperty argModel, TransactionPropertyPromptPropertyId argModelId )
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected ITransactionPropertyPromptProperty dtoToModelImpl(
        TransactionPropertyPromptProperty argDto, ITransactionPropertyPromptProperty argModel,
        TransactionPropertyPromptPropertyId argModelId )
        throws Exception {
        // A null DTO gives a null model before any id is derived.
        if( argDto == null ) {
            return null;
        }
        // When the parent mapper passes a reused model with its id, nothing new is procured. A
        // null model is procured under the given or derived id.
        TransactionPropertyPromptPropertyId modelId =
            argModelId != null ? argModelId : createModelId(argDto);
        if( argModel == null ) {
            argModel = procureModel(modelId, ITransactionPropertyPromptProperty.class);
        }
        // The base step runs before the DAO writes, so those writes win for any field both of them
        // set.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a TransactionPropertyPromptPropertyDAO,
        // or this cast throws ClassCastException.
        TransactionPropertyPromptPropertyDAO theDao =
            (TransactionPropertyPromptPropertyDAO)((IDataModelImpl) argModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPromptPropertyCode(argDto.getPromptPropertyCode());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }
    
    public TransactionPropertyPromptProperty modelToDto( ITransactionPropertyPromptProperty argModel )
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    protected TransactionPropertyPromptProperty modelToDtoImpl(
        ITransactionPropertyPromptProperty argModel, TransactionPropertyPromptProperty argDto )
        throws Exception {
        if( argModel == null ) {
            return null;
        }
        // A passed DTO is filled in place, otherwise a new one is created. All four value fields
        // are copied regardless of the stored type.
        if( argDto == null ) {
            argDto = new TransactionPropertyPromptProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        TransactionPropertyPromptPropertyDAO theDao =
            (TransactionPropertyPromptPropertyDAO)((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPromptPropertyCode(theDao.getPromptPropertyCode());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        return argDto;
    }
    
}
