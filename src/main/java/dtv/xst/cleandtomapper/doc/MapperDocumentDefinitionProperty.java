/*
 * Converts a document definition property between its clean DTO and its persistence model. A
 * shared mapper from getInstance does the work. On the way in, the key comes from the caller or
 * from createModelId, a model is procured if none is passed, and the superclass step runs before
 * the DTO fields are written to the model's DAO. On the way out, a DTO is filled from the same DAO
 * fields after the superclass step.
 */
package dtv.xst.cleandtomapper.doc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.doc.DocumentDefinitionProperty;
import dtv.xst.dao.doc.DocumentDefinitionPropertyId;
import dtv.xst.dao.doc.IDocumentDefinitionProperty;
import dtv.xst.dao.doc.impl.DocumentDefinitionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDocumentDefinitionProperty extends AbstractCleanDTOMapper
{
    /**
     * The shared mapper, created on first use; getInstance is the only code here that sets it.
     */
    private static AtomicReference<MapperDocumentDefinitionProperty> ATOMICINSTANCE =
                new AtomicReference<MapperDocumentDefinitionProperty>();
    
    /**
     * Getting instance for static methods.
     * 
     * @return The instance
     */
    public static MapperDocumentDefinitionProperty getInstance()
    {
        MapperDocumentDefinitionProperty mapper = ATOMICINSTANCE.get();

        // Several threads may reach this point together and each construct a mapper before one of
        // them is stored.
        if (mapper == null)
        {
            mapper = new MapperDocumentDefinitionProperty();
            // Only the first compareAndSet from null succeeds; later threads throw their copy away
            // and use the stored mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * The key has four parts: organization, series, document type and property code. Unlike the
     * properties-property key, it has no sequence. The DTO must be non-null.
     */
    public DocumentDefinitionPropertyId createModelId (DocumentDefinitionProperty argDto) throws Exception
    {
        DocumentDefinitionPropertyId id = new DocumentDefinitionPropertyId();
        
        id.setOrganizationId(argDto.getOrganizationId());
        id.setSeriesId(argDto.getSeriesId());
        id.setDocumentType(argDto.getDocumentType());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }
    
    /**
     * No model or key is supplied, so both are derived inside dtoToModelImpl.
     */
    public IDocumentDefinitionProperty dtoToModel(DocumentDefinitionProperty argDto) throws Exception
    {
    	return dtoToModel(argDto, null, null);
    }
    
    public IDocumentDefinitionProperty dtoToModel(DocumentDefinitionProperty argDto, IDocumentDefinitionProperty argModel, DocumentDefinitionPropertyId argModelId) throws Exception
    {
    	return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IDocumentDefinitionProperty dtoToModelImpl(DocumentDefinitionProperty argDto, IDocumentDefinitionProperty argModel, DocumentDefinitionPropertyId argModelId) throws Exception
    {
        // Returns null for a null DTO before any key is built.
        if (argDto == null)
        {
            return null;
        }
        
        // A supplied key is used as is; otherwise one is derived from the DTO.
        DocumentDefinitionPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // If the caller gives a model, it is updated in place and procureModel is not called.
        if (argModel == null)
        {
        	argModel = this.<IDocumentDefinitionProperty>procureModel(modelId, IDocumentDefinitionProperty.class);
        }

        // Runs before the DAO writes below, which therefore take precedence on any field both
        // touch.
        super.dtoToModelImpl(argDto, argModel, modelId);


        // Fails with a ClassCastException unless the model is an IDataModelImpl whose DAO is a
        // DocumentDefinitionPropertyDAO.
        DocumentDefinitionPropertyDAO theDao = (DocumentDefinitionPropertyDAO)((IDataModelImpl)argModel).getDAO();
              

        // The key fields are written from the DTO, not from modelId, so with a supplied key the
        // two can differ.
        theDao.setOrganizationId(argDto.getOrganizationId());
              

        theDao.setSeriesId(argDto.getSeriesId());
              

        theDao.setDocumentType(argDto.getDocumentType());
              

        theDao.setPropertyCode(argDto.getPropertyCode());
              

        // The value fields are copied unchanged; a null in the DTO becomes a null on the DAO.
        theDao.setType(argDto.getType());
              

        theDao.setStringValue(argDto.getStringValue());
              

        theDao.setDateValue(argDto.getDateValue());
              

        theDao.setDecimalValue(argDto.getDecimalValue());
              
        return argModel;
    }
    
    /**
     * Passes no target, so modelToDtoImpl creates a new DTO.
     */
    public DocumentDefinitionProperty modelToDto(IDocumentDefinitionProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DocumentDefinitionProperty modelToDtoImpl(IDocumentDefinitionProperty argModel, DocumentDefinitionProperty argDto) throws Exception
    {
        // A null model yields null and no DTO is created.
        if (argModel == null)
        {
            return null;
        }
            
        if (argDto == null)
        {
            argDto = new DocumentDefinitionProperty();
        }
        
        // The superclass fills its part first; the DAO reads below then set this class's fields.
        super.modelToDtoImpl(argModel, argDto);
        

        DocumentDefinitionPropertyDAO theDao = (DocumentDefinitionPropertyDAO)((IDataModelImpl)argModel).getDAO();
              

        argDto.setOrganizationId(theDao.getOrganizationId());
              

        argDto.setSeriesId(theDao.getSeriesId());
              

        argDto.setDocumentType(theDao.getDocumentType());
              

        argDto.setPropertyCode(theDao.getPropertyCode());
              

        argDto.setType(theDao.getType());
              

        argDto.setStringValue(theDao.getStringValue());
              

        argDto.setDateValue(theDao.getDateValue());
              

        argDto.setDecimalValue(theDao.getDecimalValue());
              
        
        return argDto;
    }
}
