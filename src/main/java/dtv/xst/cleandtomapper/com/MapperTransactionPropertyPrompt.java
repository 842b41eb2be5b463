/*
 * Converts transaction property prompt records between the DTO form and the persistence model in
 * both directions, together with each prompt's property children. dtoToModel takes the key from
 * the caller or from the DTO's organization id, prompt property code and effective date, and
 * procures a model when none is passed. It then writes each scalar field onto the DAO and rebuilds
 * the child list through MapperTransactionPropertyPromptProperty, reusing existing child models
 * that share an id. modelToDto reverses the scalar copy and converts each child with that same
 * child mapper.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.TransactionPropertyPrompt;
import dtv.xst.cleandto.com.TransactionPropertyPromptProperty;
import dtv.xst.dao.com.ITransactionPropertyPrompt;
import dtv.xst.dao.com.ITransactionPropertyPromptProperty;
import dtv.xst.dao.com.TransactionPropertyPromptId;
import dtv.xst.dao.com.TransactionPropertyPromptPropertyId;
import dtv.xst.dao.com.impl.TransactionPropertyPromptDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTransactionPropertyPrompt extends AbstractCleanDTOMapper {
    
    /**
     * Holds the shared mapper instance. It starts empty and is set only by getInstance's
     * compareAndSet from null, so once set it does not change.
     */
    private static AtomicReference<MapperTransactionPropertyPrompt> ATOMICINSTANCE =
        new AtomicReference<>();
    
    public MapperTransactionPropertyPrompt() {
        super();
    }
    
    /**
     * Lock-free lazy creation. A thread that loses the compareAndSet race discards its own
     * instance and returns the stored one, so all callers of this method share one mapper.
     */
    public static MapperTransactionPropertyPrompt getInstance() {
        MapperTransactionPropertyPrompt mapper =
            MapperTransactionPropertyPrompt.ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperTransactionPropertyPrompt();
            if(! MapperTransactionPropertyPrompt.ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return MapperTransactionPropertyPrompt.ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * The effective date is part of the key. Two DTOs with the same organization id and prompt
     * property code but different effective dates therefore map to different models. A null DTO
     * throws a NullPointerException here.
     */
    public TransactionPropertyPromptId createModelId( TransactionPropertyPrompt argDto )
        throws Exception {
        TransactionPropertyPromptId id = new TransactionPropertyPromptId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPromptPropertyCode(argDto.getPromptPropertyCode());
        id.setEffectiveDate(argDto.getEffectiveDate());
        return id;
    }
    
    public ITransactionPropertyPrompt dtoToModel( TransactionPropertyPrompt argDto )
        throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public ITransactionPropertyPrompt dtoToModel( TransactionPropertyPrompt argDto,
        ITransactionPropertyPrompt argModel, TransactionPropertyPromptId argModelId )
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected ITransactionPropertyPrompt dtoToModelImpl( TransactionPropertyPrompt argDto,
        ITransactionPropertyPrompt argModel, TransactionPropertyPromptId argModelId )
        throws Exception {
        // A null DTO maps to a null model, and no id is built.
        if( argDto == null ) {
            return null;
        }
        // A caller-supplied id is used as is, even if it does not match the DTO's key fields. A
        // passed model is updated in place; a new model is procured only when none is given.
        TransactionPropertyPromptId modelId =
            argModelId != null ? argModelId : createModelId(argDto);
        if( argModel == null ) {
            argModel = procureModel(modelId, ITransactionPropertyPrompt.class);
        }
        // The base step comes first, so the field copies below overwrite anything it wrote to the
        // same fields.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by a TransactionPropertyPromptDAO, or the
        // cast throws ClassCastException.
        TransactionPropertyPromptDAO theDao =
            (TransactionPropertyPromptDAO)((IDataModelImpl) argModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPromptPropertyCode(argDto.getPromptPropertyCode());
        theDao.setEffectiveDate(argDto.getEffectiveDate());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setExpirationDate(argDto.getExpirationDate());
        theDao.setCodeCategory(argDto.getCodeCategory());
        theDao.setPromptTitleKey(argDto.getPromptTitleKey());
        theDao.setPromptMessageKey(argDto.getPromptMessageKey());
        theDao.setRequired(argDto.getRequired());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setPromptMethodCode(argDto.getPromptMethodCode());
        theDao.setPromptEditPattern(argDto.getPromptEditPattern());
        theDao.setValidationRuleKey(argDto.getValidationRuleKey());
        theDao.setTransactionState(argDto.getTransactionState());
        theDao.setPromptKey(argDto.getPromptKey());
        theDao.setChainKey(argDto.getChainKey());
        
        // existing child models by id, so they are reused instead of procured again
        Map<TransactionPropertyPromptPropertyId, ITransactionPropertyPromptProperty> mapOfTransactionPropertyPromptPropertyModelsById =
            argModel.getProperties()
                .stream()
                .collect(Collectors
                    .toMap(e -> (TransactionPropertyPromptPropertyId) e.getObjectId(), e -> e));
        // The id map is taken before this clear, which empties the source list. Example: the model
        // holds children with property codes X and Y, and the DTO lists Y and Z. Y's model is
        // reused and updated, Z's is newly procured, and X is no longer in the list. Duplicate ids
        // among existing children make Collectors.toMap throw IllegalStateException before the
        // clear runs.
        argModel.getProperties().clear();
        for( TransactionPropertyPromptProperty dtoTransactionPropertyPromptProperty : argDto.getProperties() ) {
            MapperTransactionPropertyPromptProperty mapperTransactionPropertyPromptProperty =
                MapperTransactionPropertyPromptProperty.getInstance();
            // The child's id is computed once and used both for the map lookup and as the id
            // handed to the child mapper. A missing entry passes null, which leads the child
            // mapper to procure a new model.
            TransactionPropertyPromptPropertyId relModelId = mapperTransactionPropertyPromptProperty.createModelId(dtoTransactionPropertyPromptProperty);
            ITransactionPropertyPromptProperty modelTransactionPropertyPromptProperty =
                mapperTransactionPropertyPromptProperty.dtoToModel(dtoTransactionPropertyPromptProperty,
                                         mapOfTransactionPropertyPromptPropertyModelsById.get(relModelId), relModelId);
            // Children are re-added in DTO order, so an empty DTO list leaves the prompt with no
            // children.
            argModel.addTransactionPropertyPromptProperty(modelTransactionPropertyPromptProperty);
        }
        return argModel;
    }
    
    public TransactionPropertyPrompt modelToDto( ITransactionPropertyPrompt argModel )
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * A null model gives null. A passed DTO is filled in place, otherwise a new
     * TransactionPropertyPrompt is created.
     */
    protected TransactionPropertyPrompt modelToDtoImpl( ITransactionPropertyPrompt argModel,
        TransactionPropertyPrompt argDto )
        throws Exception {
        if( argModel == null ) {
            return null;
        }
        if( argDto == null ) {
            argDto = new TransactionPropertyPrompt();
        }
        super.modelToDtoImpl(argModel, argDto);
        TransactionPropertyPromptDAO theDao =
            (TransactionPropertyPromptDAO)((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPromptPropertyCode(theDao.getPromptPropertyCode());
        argDto.setEffectiveDate(theDao.getEffectiveDate());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setExpirationDate(theDao.getExpirationDate());
        argDto.setCodeCategory(theDao.getCodeCategory());
        argDto.setPromptTitleKey(theDao.getPromptTitleKey());
        argDto.setPromptMessageKey(theDao.getPromptMessageKey());
        argDto.setRequired(theDao.getRequired());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setPromptMethodCode(theDao.getPromptMethodCode());
        argDto.setPromptEditPattern(theDao.getPromptEditPattern());
        argDto.setValidationRuleKey(theDao.getValidationRuleKey());
        argDto.setTransactionState(theDao.getTransactionState());
        argDto.setPromptKey(theDao.getPromptKey());
        argDto.setChainKey(theDao.getChainKey());
        
        // A new list is always built and set, replacing any children the passed DTO had. Each
        // entry is a new child DTO, because the child mapper is called without a target.
        List<TransactionPropertyPromptProperty> listTransactionPropertyPromptProperty =
            new ArrayList<TransactionPropertyPromptProperty>();
        for( ITransactionPropertyPromptProperty modelTransactionPropertyPromptProperty : argModel.getProperties() ) {
            listTransactionPropertyPromptProperty
                .add(MapperTransactionPropertyPromptProperty.getInstance()
                    .modelToDto(modelTransactionPropertyPromptProperty));
        }
        argDto.setProperties(listTransactionPropertyPromptProperty);
        
        return argDto;
    }
    
}
