/*
 * Converts an inventory document cross-reference property between its clean DTO and its
 * persistence model, one field at a time. Callers get a shared instance from getInstance.
 * dtoToModel resolves a key from the DTO's six key fields, obtains or fills a model, and copies
 * all ten fields onto the model's DAO. modelToDto copies the same ten fields from the DAO into a
 * DTO. Both directions first pass the objects to the base mapper's implementation, and both return
 * null for a null input.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryDocumentCrossReferenceProperty;
import dtv.xst.dao.inv.IInventoryDocumentCrossReferenceProperty;
import dtv.xst.dao.inv.InventoryDocumentCrossReferencePropertyId;
import dtv.xst.dao.inv.impl.InventoryDocumentCrossReferencePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for cleanDTO <-> model mapping of InventoryDocumentCrossReferenceProperty
 */
public class MapperInventoryDocumentCrossReferenceProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper; it starts empty and is filled on the first getInstance call.
     */
    private static AtomicReference<MapperInventoryDocumentCrossReferenceProperty> ATOMICINSTANCE = 
            new AtomicReference<MapperInventoryDocumentCrossReferenceProperty>();

    /**
     * Creates the mapper lazily without a lock. If two threads race, both build an instance, but
     * compareAndSet stores only the first. The losing thread drops its own instance and returns
     * the stored one, so every caller gets the same object.
     */
    public static MapperInventoryDocumentCrossReferenceProperty getInstance() {
        MapperInventoryDocumentCrossReferenceProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryDocumentCrossReferenceProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the composite key from six DTO fields: organization, location, document id, document
     * type, line number and property code. The type and value fields are not part of the key. A
     * null DTO throws NullPointerException here.
     */
    public InventoryDocumentCrossReferencePropertyId createModelId(InventoryDocumentCrossReferenceProperty argDto) throws Exception {
        InventoryDocumentCrossReferencePropertyId id = new InventoryDocumentCrossReferencePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentId(argDto.getDocumentId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryDocumentCrossReferenceProperty dtoToModel(InventoryDocumentCrossReferenceProperty argDto) throws 
            Exception {
        // Passing null for both the model and the id makes the implementation derive the key from
        // the DTO and obtain the model through procureModel.
        return dtoToModel(argDto, null, null);
    }

    public IInventoryDocumentCrossReferenceProperty dtoToModel(InventoryDocumentCrossReferenceProperty argDto, 
            IInventoryDocumentCrossReferenceProperty argModel, InventoryDocumentCrossReferencePropertyId argModelId) throws 
            Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryDocumentCrossReferenceProperty dtoToModelImpl(InventoryDocumentCrossReferenceProperty argDto, 
            IInventoryDocumentCrossReferenceProperty argModel, InventoryDocumentCrossReferencePropertyId argModelId) throws 
            Exception {
        if (argDto == null) {
            return null;
        }
        // An id supplied by the caller takes precedence over one derived from the DTO, so the
        // model can be keyed differently from the DTO's own key fields.
        InventoryDocumentCrossReferencePropertyId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));
        if (argModel == null) {
            // A model is looked up by key only when none is passed in; a model that is passed in
            // is filled in place.
            argModel = procureModel(modelId, IInventoryDocumentCrossReferenceProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by this DAO class, or the casts throw
        // ClassCastException. Fields are written to the DAO directly rather than through the model
        // interface.
        InventoryDocumentCrossReferencePropertyDAO theDao = (InventoryDocumentCrossReferencePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public InventoryDocumentCrossReferenceProperty modelToDto(IInventoryDocumentCrossReferenceProperty argModel) throws 
            Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryDocumentCrossReferenceProperty modelToDtoImpl(IInventoryDocumentCrossReferenceProperty argModel, 
            InventoryDocumentCrossReferenceProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // Only the protected path can pass in an existing DTO to fill; modelToDto always passes
        // null, so it gets a fresh DTO.
        if (argDto == null) {
            argDto = new InventoryDocumentCrossReferenceProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        InventoryDocumentCrossReferencePropertyDAO theDao = (InventoryDocumentCrossReferencePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }

}
