/*
 * Maps a document line item between its clean DTO and persistence model, on top of the retail
 * transaction line item mapper it extends. Each direction first runs the parent mapper's
 * conversion, then copies the document id, type, series and activity code through the model's DAO.
 * Last, it converts the attached document with the shared MapperDocument instance. The key is a
 * RetailTransactionLineItemId, taken from the caller or from createModelId.
 */
package dtv.xst.cleandtomapper.doc;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.doc.Document;
import dtv.xst.cleandto.doc.DocumentLineItem;
import dtv.xst.cleandtomapper.trl.MapperRetailTransactionLineItem;
import dtv.xst.dao.doc.IDocument;
import dtv.xst.dao.doc.IDocumentLineItem;
import dtv.xst.dao.doc.impl.DocumentLineItemDAO;
import dtv.xst.dao.trl.RetailTransactionLineItemId;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDocumentLineItem extends MapperRetailTransactionLineItem
{
    private static AtomicReference<MapperDocumentLineItem> ATOMICINSTANCE =
                new AtomicReference<MapperDocumentLineItem>();
    
    /**
     * Getting instance for static methods.
     * 
     * @return The instance
     */
    public static MapperDocumentLineItem getInstance()
    {
        // Lazy shared instance: if threads race, only the first compareAndSet stores its mapper
        // and the others return that one.
        MapperDocumentLineItem mapper = ATOMICINSTANCE.get();

        if (mapper == null)
        {
            mapper = new MapperDocumentLineItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    
    public IDocumentLineItem dtoToModel(DocumentLineItem argDto) throws Exception
    {
    	return dtoToModel(argDto, null, null);
    }
    
    public IDocumentLineItem dtoToModel(DocumentLineItem argDto, IDocumentLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception
    {
    	return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * Narrows the parent's mapping to document line items, adding the document fields and the
     * nested document after the parent's work.
     */
    protected IDocumentLineItem dtoToModelImpl(DocumentLineItem argDto, IDocumentLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception
    {
        // A null DTO gives null, before any key or model is made.
        if (argDto == null)
        {
            return null;
        }
        
        // A caller-supplied key wins; otherwise createModelId derives one from the DTO.
        RetailTransactionLineItemId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        if (argModel == null)
        {
        	argModel = this.<IDocumentLineItem>procureModel(modelId, IDocumentLineItem.class);
        }

        // The parent mapper runs first, so the document-specific fields below are applied on top
        // of its result.
        super.dtoToModelImpl(argDto, argModel, modelId);


        // The model must be an IDataModelImpl with a DocumentLineItemDAO, or this cast throws.
        DocumentLineItemDAO theDao = (DocumentLineItemDAO)((IDataModelImpl)argModel).getDAO();
              

        theDao.setDocumentId(argDto.getDocumentId());
              

        theDao.setDocumentType(argDto.getDocumentType());
              

        theDao.setSeriesId(argDto.getSeriesId());
              

        theDao.setActivityCode(argDto.getActivityCode());


        // The nested document is converted only when present; a null leaves any document the model
        // already holds, so mapping onto an existing model never clears it.
        Document document = argDto.getDocument();

        if (document != null)
        {
            // Uses the one-argument dtoToModel, so no existing model or key is passed for the
            // nested document.
            argModel.setDocument(MapperDocument.getInstance().dtoToModel(document));
        }
        
        return argModel;
    }
    
    public DocumentLineItem modelToDto(IDocumentLineItem argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected DocumentLineItem modelToDtoImpl(IDocumentLineItem argModel, DocumentLineItem argDto) throws Exception
    {
        if (argModel == null)
        {
            return null;
        }
            
        if (argDto == null)
        {
            argDto = new DocumentLineItem();
        }
        
        // The parent fills the shared line item fields before the document fields are read from
        // the DAO.
        super.modelToDtoImpl(argModel, argDto);
        

        DocumentLineItemDAO theDao = (DocumentLineItemDAO)((IDataModelImpl)argModel).getDAO();
              

        argDto.setDocumentId(theDao.getDocumentId());
              

        argDto.setDocumentType(theDao.getDocumentType());
              

        argDto.setSeriesId(theDao.getSeriesId());
              

        argDto.setActivityCode(theDao.getActivityCode());

        
        // Same rule in reverse: the DTO's document is set only when the model has one, and
        // otherwise is left untouched.
        IDocument document = argModel.getDocument();

        if (document != null)
        {
            argDto.setDocument(MapperDocument.getInstance().modelToDto(document));
        }
        
        return argDto;
    }
}
