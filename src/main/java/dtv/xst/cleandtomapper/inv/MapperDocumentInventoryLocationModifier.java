/*
 * Converts inventory document location modifier records between the clean DTO form and the
 * persistence model in both directions, including the property records attached to each modifier.
 * getInstance hands out one shared mapper. dtoToModel builds a key from the DTO's six key fields
 * through createModelId, then obtains or reuses a model and copies every field onto its DAO. It
 * then rebuilds the property collection through MapperDocumentInventoryLocationModifierProperty,
 * reusing property models whose ids still match. modelToDto reads the same fields back from the
 * DAO and converts each property into a fresh list, and the base mapper's own Impl step runs
 * before the field copies in both directions.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.DocumentInventoryLocationModifier;
import dtv.xst.cleandto.inv.DocumentInventoryLocationModifierProperty;
import dtv.xst.dao.inv.DocumentInventoryLocationModifierId;
import dtv.xst.dao.inv.DocumentInventoryLocationModifierPropertyId;
import dtv.xst.dao.inv.IDocumentInventoryLocationModifier;
import dtv.xst.dao.inv.IDocumentInventoryLocationModifierProperty;
import dtv.xst.dao.inv.impl.DocumentInventoryLocationModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDocumentInventoryLocationModifier extends AbstractCleanDTOMapper {

    /**
     * Holds the one shared mapper; it starts empty and is filled by the first getInstance call.
     */
    private static AtomicReference<MapperDocumentInventoryLocationModifier> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDocumentInventoryLocationModifier getInstance() {
        MapperDocumentInventoryLocationModifier mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDocumentInventoryLocationModifier();
            // When two threads race here, only one compareAndSet succeeds; the loser discards its
            // new instance and returns the winner's, so every caller ends up with the same mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Copies the six key fields into a fresh id, and the DTO must be non-null. dtoToModelImpl
     * writes the same six fields onto the DAO again, so the id and the row carry the same key.
     */
    public DocumentInventoryLocationModifierId createModelId(DocumentInventoryLocationModifier argDto) throws Exception {
        DocumentInventoryLocationModifierId id = new DocumentInventoryLocationModifierId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setDocumentId(argDto.getDocumentId());
        id.setDocumentLineNumber(argDto.getDocumentLineNumber());
        id.setModifierSequence(argDto.getModifierSequence());

        return id;
    }

    /**
     * Passes neither model nor id, so the id is derived from the DTO and the model comes from
     * procureModel.
     */
    public IDocumentInventoryLocationModifier dtoToModel(DocumentInventoryLocationModifier argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDocumentInventoryLocationModifier dtoToModel(DocumentInventoryLocationModifier argDto, IDocumentInventoryLocationModifier argModel, DocumentInventoryLocationModifierId argModelId) throws Exception {
        return (IDocumentInventoryLocationModifier) (dtoToModelImpl(argDto, argModel, argModelId));
    }

    /**
     * A null DTO yields null before any id or model work. A supplied id takes precedence over one
     * built from the DTO, and a supplied model is updated in place instead of being procured.
     */
    protected IDocumentInventoryLocationModifier dtoToModelImpl(DocumentInventoryLocationModifier argDto, IDocumentInventoryLocationModifier argModel, DocumentInventoryLocationModifierId argModelId) throws Exception {
        if (argDto == null)
            return null;
        DocumentInventoryLocationModifierId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null)
            argModel = procureModel(modelId, IDocumentInventoryLocationModifier.class);
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must implement IDataModelImpl and carry this exact DAO type, otherwise the
        // cast throws ClassCastException.
        DocumentInventoryLocationModifierDAO theDao = (DocumentInventoryLocationModifierDAO) (((IDataModelImpl) argModel).getDAO());

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setDocumentLineNumber(argDto.getDocumentLineNumber());
        theDao.setModifierSequence(argDto.getModifierSequence());
        theDao.setSerialNumber(argDto.getSerialNumber());
        theDao.setSourceLocationId(argDto.getSourceLocationId());
        theDao.setSourceBucketId(argDto.getSourceBucketId());
        theDao.setDestinationLocationId(argDto.getDestinationLocationId());
        theDao.setDestinationBucketId(argDto.getDestinationBucketId());
        theDao.setQuantity(argDto.getQuantity());
        theDao.setActionCode(argDto.getActionCode());
        theDao.setItemId(argDto.getItemId());
        theDao.setCost(argDto.getCost());

        /* Build a Map of the existing IDocumentInventoryLocationModifierProperty model like this to reuse them if they still exist in the incoming DTO. */
        Map<DocumentInventoryLocationModifierPropertyId, IDocumentInventoryLocationModifierProperty> mapOfDocumentInventoryLocationModifierPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (DocumentInventoryLocationModifierPropertyId)e.getObjectId(), e -> e));

        /* Delete all existing rels. */
        argModel.getProperties().clear();

        /* Create new rels. */
        for(DocumentInventoryLocationModifierProperty dtoDocumentInventoryLocationModifierProperty : argDto.getProperties()) {
            // The map was built before the clear, so the old property models survive it, and
            // Collectors.toMap throws IllegalStateException if two existing properties share an
            // id. Each incoming property is matched by an id built from the property DTO's own key
            // fields. For example, with existing properties A and B and a DTO carrying B and C,
            // B's model is reused and updated, C gets null from the map and is procured, and A is
            // dropped. The DTO's property list must be non-null.
            MapperDocumentInventoryLocationModifierProperty mapperDocumentInventoryLocationModifierProperty = MapperDocumentInventoryLocationModifierProperty.getInstance();
            DocumentInventoryLocationModifierPropertyId relModelId = mapperDocumentInventoryLocationModifierProperty.createModelId(dtoDocumentInventoryLocationModifierProperty);
            IDocumentInventoryLocationModifierProperty modelDocumentInventoryLocationModifierProperty = mapperDocumentInventoryLocationModifierProperty.dtoToModel(dtoDocumentInventoryLocationModifierProperty, mapOfDocumentInventoryLocationModifierPropertyModelsById.get(relModelId), relModelId);
            // Re-attaches either the reused or the newly procured property model to this modifier.
            argModel.addDocumentInventoryLocationModifierProperty(modelDocumentInventoryLocationModifierProperty);
        }

        return argModel;
    }

    public DocumentInventoryLocationModifier modelToDto(IDocumentInventoryLocationModifier argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null, and a null DTO is replaced by a new one, so modelToDto always fills
     * a freshly built DTO.
     */
    protected DocumentInventoryLocationModifier modelToDtoImpl(IDocumentInventoryLocationModifier argModel, DocumentInventoryLocationModifier argDto) throws Exception {
        if (argModel == null)
            return null;
        if (argDto == null)
            argDto = new DocumentInventoryLocationModifier();
        super.modelToDtoImpl(argModel, argDto);
        DocumentInventoryLocationModifierDAO theDao = (DocumentInventoryLocationModifierDAO) (((IDataModelImpl) argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setDocumentLineNumber(theDao.getDocumentLineNumber());
        argDto.setModifierSequence(theDao.getModifierSequence());
        argDto.setSerialNumber(theDao.getSerialNumber());
        argDto.setSourceLocationId(theDao.getSourceLocationId());
        argDto.setSourceBucketId(theDao.getSourceBucketId());
        argDto.setDestinationLocationId(theDao.getDestinationLocationId());
        argDto.setDestinationBucketId(theDao.getDestinationBucketId());
        argDto.setQuantity(theDao.getQuantity());
        argDto.setActionCode(theDao.getActionCode());
        argDto.setItemId(theDao.getItemId());
        argDto.setCost(theDao.getCost());

        // A new list is built on every call, so a model without properties yields an empty list
        // rather than null. Any list the DTO held before is replaced.
        List<DocumentInventoryLocationModifierProperty> listDocumentInventoryLocationModifierProperty = new ArrayList<>();
        for (IDocumentInventoryLocationModifierProperty modelDocumentInventoryLocationModifierProperty : argModel.getProperties()) {
            listDocumentInventoryLocationModifierProperty.add(MapperDocumentInventoryLocationModifierProperty.getInstance().modelToDto(modelDocumentInventoryLocationModifierProperty));
        }
        argDto.setProperties(listDocumentInventoryLocationModifierProperty);

        return argDto;
    }
}
