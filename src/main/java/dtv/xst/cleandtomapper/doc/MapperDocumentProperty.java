/*
 * Converts a document property between its clean DTO and its persistence model through one shared
 * mapper. dtoToModel resolves a key, from the caller or from createModelId, and procures a model
 * if none is given. It runs the superclass mapping, then writes each DTO field onto the model's
 * DAO. modelToDto reverses this, filling a new DTO from the DAO after the superclass step.
 */
package dtv.xst.cleandtomapper.doc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.doc.DocumentProperty;
import dtv.xst.dao.doc.DocumentPropertyId;
import dtv.xst.dao.doc.IDocumentProperty;
import dtv.xst.dao.doc.impl.DocumentPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDocumentProperty extends AbstractCleanDTOMapper
{
    /**
     * Stores the single shared mapper once getInstance has created it.
     */
    private static AtomicReference<MapperDocumentProperty> ATOMICINSTANCE =
                new AtomicReference<MapperDocumentProperty>();
    
    /**
     * Getting instance for static methods.
     * 
     * @return The instance
     */
    public static MapperDocumentProperty getInstance()
    {
        MapperDocumentProperty mapper = ATOMICINSTANCE.get();

        // Concurrent first calls may each build a mapper here; the compareAndSet decides which one
        // is kept.
        if (mapper == null)
        {
            mapper = new MapperDocumentProperty();
            // If another thread stored its mapper first, that stored mapper is returned and this
            // one is discarded.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * Builds the five-part key of organization, document type, series, document id and property
     * code; the document id ties the property to one document. argDto must be non-null.
     */
    public DocumentPropertyId createModelId (DocumentProperty argDto) throws Exception
    {
        DocumentPropertyId id = new DocumentPropertyId();
        
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDocumentType(argDto.getDocumentType());
        id.setSeriesId(argDto.getSeriesId());
        id.setDocumentId(argDto.getDocumentId());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }
    
    /**
     * Supplies no model and no key, so dtoToModelImpl derives both.
     */
    public IDocumentProperty dtoToModel(DocumentProperty argDto) throws Exception
    {
    	return dtoToModel(argDto, null, null);
    }
    
    public IDocumentProperty dtoToModel(DocumentProperty argDto, IDocumentProperty argModel, DocumentPropertyId argModelId) throws Exception
    {
    	return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IDocumentProperty dtoToModelImpl(DocumentProperty argDto, IDocumentProperty argModel, DocumentPropertyId argModelId) throws Exception
    {
        // A null DTO short-circuits to null.
        if (argDto == null)
        {
            return null;
        }
        
        // Uses the caller's key when given; otherwise one is derived from the DTO.
        DocumentPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // procureModel is called only when no model was passed; a passed model is changed in
        // place.
        if (argModel == null)
        {
        	argModel = this.<IDocumentProperty>procureModel(modelId, IDocumentProperty.class);
        }

        // The superclass step comes before the field copies, so on any shared field the copies
        // below win.
        super.dtoToModelImpl(argDto, argModel, modelId);


        // A model that is not an IDataModelImpl backed by DocumentPropertyDAO fails here with a
        // ClassCastException.
        DocumentPropertyDAO theDao = (DocumentPropertyDAO)((IDataModelImpl)argModel).getDAO();
              

        // Key fields come from the DTO even if a different key was supplied.
        theDao.setOrganizationId(argDto.getOrganizationId());
              

        theDao.setDocumentType(argDto.getDocumentType());
              

        theDao.setSeriesId(argDto.getSeriesId());
              

        theDao.setDocumentId(argDto.getDocumentId());
              

        theDao.setPropertyCode(argDto.getPropertyCode());
              

        // Type and the string, date and decimal values are passed through unchanged, nulls
        // included.
        theDao.setType(argDto.getType());
              

        theDao.setStringValue(argDto.getStringValue());
              

        theDao.setDateValue(argDto.getDateValue());
              

        theDao.setDecimalValue(argDto.getDecimalValue());
              
        return argModel;
    }
    
    /**
     * Always maps into a new DTO, because a null target is passed.
     */
    public DocumentProperty modelToDto(IDocumentProperty argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DocumentProperty modelToDtoImpl(IDocumentProperty argModel, DocumentProperty argDto) throws Exception
    {
        // Returns null for a null model.
        if (argModel == null)
        {
            return null;
        }
            
        if (argDto == null)
        {
            argDto = new DocumentProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        

        // The cast requires a DocumentPropertyDAO behind the model; values are read directly from
        // it.
        DocumentPropertyDAO theDao = (DocumentPropertyDAO)((IDataModelImpl)argModel).getDAO();
              

        argDto.setOrganizationId(theDao.getOrganizationId());
              

        argDto.setDocumentType(theDao.getDocumentType());
              

        argDto.setSeriesId(theDao.getSeriesId());
              

        argDto.setDocumentId(theDao.getDocumentId());
              

        argDto.setPropertyCode(theDao.getPropertyCode());
              

        argDto.setType(theDao.getType());
              

        argDto.setStringValue(theDao.getStringValue());
              

        argDto.setDateValue(theDao.getDateValue());
              

        argDto.setDecimalValue(theDao.getDecimalValue());
              
        
        return argDto;
    }
}
