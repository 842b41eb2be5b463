/*
 * Converts a document definition properties property between its clean DTO and its persistence
 * model, in both directions. getInstance hands out one shared mapper, and the class declares no
 * instance fields. dtoToModel builds the key with createModelId unless a key is given, and obtains
 * a model through procureModel when none is passed. It then lets the superclass map its part and
 * writes each field onto the model's DAO. modelToDto runs the reverse, reading the DAO into a new
 * DTO after the superclass step.
 */
package dtv.xst.cleandtomapper.doc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.doc.DocumentDefinitionPropertiesProperty;
import dtv.xst.dao.doc.DocumentDefinitionPropertiesPropertyId;
import dtv.xst.dao.doc.IDocumentDefinitionPropertiesProperty;
import dtv.xst.dao.doc.impl.DocumentDefinitionPropertiesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDocumentDefinitionPropertiesProperty extends AbstractCleanDTOMapper
{
    /**
     * Holds the lazily created shared mapper; in this class it is set only by the compareAndSet in
     * getInstance, so it goes from null to one instance once.
     */
    private static AtomicReference<MapperDocumentDefinitionPropertiesProperty> ATOMICINSTANCE =
                new AtomicReference<MapperDocumentDefinitionPropertiesProperty>();
    
    /**
     * Getting instance for static methods.
     * 
     * @return The instance
     */
    public static MapperDocumentDefinitionPropertiesProperty getInstance()
    {
        MapperDocumentDefinitionPropertiesProperty mapper = ATOMICINSTANCE.get();

        // Two threads can both see null here and each build a mapper; the compareAndSet below lets
        // only the first one store its instance.
        if (mapper == null)
        {
            mapper = new MapperDocumentDefinitionPropertiesProperty();
            // The losing thread drops its own mapper and returns the stored one, so every caller
            // ends up with the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * Builds the five-part key from organization, document type, series, sequence and property
     * code; argDto must not be null, which dtoToModelImpl checks before calling here.
     */
    public DocumentDefinitionPropertiesPropertyId createModelId (DocumentDefinitionPropertiesProperty argDto) throws Exception
    {
        DocumentDefinitionPropertiesPropertyId id = new DocumentDefinitionPropertiesPropertyId();
        
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDocumentType(argDto.getDocumentType());
        id.setSeriesId(argDto.getSeriesId());
        id.setSequence(argDto.getSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }
    
    /**
     * Passes no existing model and no key, so both are derived from the DTO.
     */
    public IDocumentDefinitionPropertiesProperty dtoToModel(DocumentDefinitionPropertiesProperty argDto) throws Exception
    {
    	return dtoToModel(argDto, null, null);
    }
    
    public IDocumentDefinitionPropertiesProperty dtoToModel(DocumentDefinitionPropertiesProperty argDto, IDocumentDefinitionPropertiesProperty argModel, DocumentDefinitionPropertiesPropertyId argModelId) throws Exception
    {
    	return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IDocumentDefinitionPropertiesProperty dtoToModelImpl(DocumentDefinitionPropertiesProperty argDto, IDocumentDefinitionPropertiesProperty argModel, DocumentDefinitionPropertiesPropertyId argModelId) throws Exception
    {
        // A null DTO maps to null without building a key or touching any model.
        if (argDto == null)
        {
            return null;
        }
        
        // A key passed by the caller takes priority; otherwise it comes from the DTO's own fields.
        DocumentDefinitionPropertiesPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // A model is obtained for the key only when none is passed in; a passed model is updated
        // in place.
        if (argModel == null)
        {
        	argModel = this.<IDocumentDefinitionPropertiesProperty>procureModel(modelId, IDocumentDefinitionPropertiesProperty.class);
        }

        // The superclass step runs first, so the copies below win over anything it may have set on
        // the same DAO fields.
        super.dtoToModelImpl(argDto, argModel, modelId);


        // The model must be an IDataModelImpl backed by this DAO class; any other model type fails
        // here with a ClassCastException.
        DocumentDefinitionPropertiesPropertyDAO theDao = (DocumentDefinitionPropertiesPropertyDAO)((IDataModelImpl)argModel).getDAO();
              

        // Key fields are copied from the DTO even when a separate key was passed, so the DAO's key
        // follows the DTO, not argModelId.
        theDao.setOrganizationId(argDto.getOrganizationId());
              

        theDao.setDocumentType(argDto.getDocumentType());
              

        theDao.setSeriesId(argDto.getSeriesId());
              

        theDao.setSequence(argDto.getSequence());
              

        theDao.setPropertyCode(argDto.getPropertyCode());
              

        // The type and the string, date and decimal values are copied as they are, nulls included.
        theDao.setType(argDto.getType());
              

        theDao.setStringValue(argDto.getStringValue());
              

        theDao.setDateValue(argDto.getDateValue());
              

        theDao.setDecimalValue(argDto.getDecimalValue());
              
        return argModel;
    }
    
    /**
     * Always starts from a fresh DTO; modelToDtoImpl also accepts an existing DTO to fill.
     */
    public DocumentDefinitionPropertiesProperty modelToDto(IDocumentDefinitionPropertiesProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DocumentDefinitionPropertiesProperty modelToDtoImpl(IDocumentDefinitionPropertiesProperty argModel, DocumentDefinitionPropertiesProperty argDto) throws Exception
    {
        // A null model gives a null DTO.
        if (argModel == null)
        {
            return null;
        }
            
        if (argDto == null)
        {
            argDto = new DocumentDefinitionPropertiesProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        

        // Reads straight from the DAO, so a model not backed by
        // DocumentDefinitionPropertiesPropertyDAO fails with a ClassCastException.
        DocumentDefinitionPropertiesPropertyDAO theDao = (DocumentDefinitionPropertiesPropertyDAO)((IDataModelImpl)argModel).getDAO();
              

        argDto.setOrganizationId(theDao.getOrganizationId());
              

        argDto.setDocumentType(theDao.getDocumentType());
              

        argDto.setSeriesId(theDao.getSeriesId());
              

        argDto.setSequence(theDao.getSequence());
              

        argDto.setPropertyCode(theDao.getPropertyCode());
              

        argDto.setType(theDao.getType());
              

        argDto.setStringValue(theDao.getStringValue());
              

        argDto.setDateValue(theDao.getDateValue());
              

        argDto.setDecimalValue(theDao.getDecimalValue());
              
        
        return argDto;
    }
}
