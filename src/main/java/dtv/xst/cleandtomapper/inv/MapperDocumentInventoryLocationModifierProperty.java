/*
 * Converts the property records attached to an inventory document location modifier between clean
 * DTOs and persistence models. createModelId forms the key from the modifier's six key fields plus
 * a property code. dtoToModel obtains or reuses a model, lets the base mapper run, then copies the
 * key, the type and the string, date and decimal values onto the DAO. modelToDto copies the same
 * fields back into a new DTO. MapperDocumentInventoryLocationModifier calls this mapper once per
 * property, passing an existing model whenever one with the same id was found.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.DocumentInventoryLocationModifierProperty;
import dtv.xst.dao.inv.DocumentInventoryLocationModifierPropertyId;
import dtv.xst.dao.inv.IDocumentInventoryLocationModifierProperty;
import dtv.xst.dao.inv.impl.DocumentInventoryLocationModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperDocumentInventoryLocationModifierProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance, filled on the first getInstance call.
     */
    private static AtomicReference<MapperDocumentInventoryLocationModifierProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDocumentInventoryLocationModifierProperty getInstance() {
        MapperDocumentInventoryLocationModifierProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDocumentInventoryLocationModifierProperty();
            // If another thread stored an instance first, that instance is returned and this new
            // one is discarded, so all callers share a single mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Extends the modifier key with propertyCode, so two properties of one modifier differ only by
     * their code. The parent mapper looks up reusable models by this id, and the DTO must be
     * non-null.
     */
    public DocumentInventoryLocationModifierPropertyId createModelId(DocumentInventoryLocationModifierProperty argDto) throws Exception {
        DocumentInventoryLocationModifierPropertyId id = new DocumentInventoryLocationModifierPropertyId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setDocumentId(argDto.getDocumentId());
        id.setDocumentLineNumber(argDto.getDocumentLineNumber());
        id.setModifierSequence(argDto.getModifierSequence());
        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    public IDocumentInventoryLocationModifierProperty dtoToModel(DocumentInventoryLocationModifierProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * The parent mapper passes the matched existing model here, or null when no property with this
     * id existed, in which case one is procured.
     */
    public IDocumentInventoryLocationModifierProperty dtoToModel(DocumentInventoryLocationModifierProperty argDto, IDocumentInventoryLocationModifierProperty argModel, DocumentInventoryLocationModifierPropertyId argModelId) throws Exception {
        return (IDocumentInventoryLocationModifierProperty) (dtoToModelImpl(argDto, argModel, argModelId));
    }

    protected IDocumentInventoryLocationModifierProperty dtoToModelImpl(DocumentInventoryLocationModifierProperty argDto, IDocumentInventoryLocationModifierProperty argModel, DocumentInventoryLocationModifierPropertyId argModelId) throws Exception {
        if (argDto == null)
            return null;
        // An id from the caller is used as is; the parent mapper always passes the one it just
        // built from this same DTO.
        DocumentInventoryLocationModifierPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null)
            argModel = procureModel(modelId, IDocumentInventoryLocationModifierProperty.class);
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Throws ClassCastException unless the model is an IDataModelImpl backed by this DAO type.
        DocumentInventoryLocationModifierPropertyDAO theDao = (DocumentInventoryLocationModifierPropertyDAO) (((IDataModelImpl) argModel).getDAO());

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setDocumentLineNumber(argDto.getDocumentLineNumber());
        theDao.setModifierSequence(argDto.getModifierSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value slots are copied whatever the type is, so slots the type
        // does not use still take whatever the DTO holds.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public DocumentInventoryLocationModifierProperty modelToDto(IDocumentInventoryLocationModifierProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected DocumentInventoryLocationModifierProperty modelToDtoImpl(IDocumentInventoryLocationModifierProperty argModel, DocumentInventoryLocationModifierProperty argDto) throws Exception {
        if (argModel == null)
            return null;
        // modelToDto passes null here, so it always returns a new DTO, and a null model returns
        // null before this point.
        if (argDto == null)
            argDto = new DocumentInventoryLocationModifierProperty();
        super.modelToDtoImpl(argModel, argDto);
        DocumentInventoryLocationModifierPropertyDAO theDao = (DocumentInventoryLocationModifierPropertyDAO) (((IDataModelImpl) argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setDocumentLineNumber(theDao.getDocumentLineNumber());
        argDto.setModifierSequence(theDao.getModifierSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
