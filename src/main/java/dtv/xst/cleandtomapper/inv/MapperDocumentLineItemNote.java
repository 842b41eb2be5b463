/*
 * Converts inventory document line-item notes between clean DTOs and persistence models, together
 * with each note's creator party and its child note properties. createModelId keys a note by
 * organization, retail location, document type, document id, line number and note id. dtoToModel
 * obtains or reuses the note model and copies its fields onto the DAO. It then converts the
 * creator party through MapperParty and rebuilds the property collection through
 * MapperDocumentLineItemNoteProperty, reusing models whose ids match. modelToDto reverses the
 * field and party copies and builds the property list from scratch.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.inv.DocumentLineItemNote;
import dtv.xst.cleandto.inv.DocumentLineItemNoteProperty;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.inv.DocumentLineItemNoteId;
import dtv.xst.dao.inv.DocumentLineItemNotePropertyId;
import dtv.xst.dao.inv.IDocumentLineItemNote;
import dtv.xst.dao.inv.IDocumentLineItemNoteProperty;
import dtv.xst.dao.inv.impl.DocumentLineItemNoteDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDocumentLineItemNote extends AbstractCleanDTOMapper {

    /**
     * Shared instance, filled on the first getInstance call.
     */
    private static AtomicReference<MapperDocumentLineItemNote> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDocumentLineItemNote getInstance() {
        MapperDocumentLineItemNote mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDocumentLineItemNote();
            // Losing the compareAndSet race means another thread stored its mapper first; that one
            // is returned so every caller shares it.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Copies the six key fields, inventory line number and note id included, into a fresh id, and
     * the DTO must be non-null.
     */
    public DocumentLineItemNoteId createModelId(DocumentLineItemNote argDto) throws Exception {
        DocumentLineItemNoteId id = new DocumentLineItemNoteId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setDocumentId(argDto.getDocumentId());
        id.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        id.setNoteId(argDto.getNoteId());

        return id;
    }

    public IDocumentLineItemNote dtoToModel(DocumentLineItemNote argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IDocumentLineItemNote dtoToModel(DocumentLineItemNote argDto, IDocumentLineItemNote argModel, DocumentLineItemNoteId argModelId) throws Exception {
        return (IDocumentLineItemNote) (dtoToModelImpl(argDto, argModel, argModelId));
    }

    /**
     * A null DTO returns null at once. A caller-supplied id wins over one built from the DTO, and
     * a caller-supplied model is updated instead of procured.
     */
    protected IDocumentLineItemNote dtoToModelImpl(DocumentLineItemNote argDto, IDocumentLineItemNote argModel, DocumentLineItemNoteId argModelId) throws Exception {
        if (argDto == null)
            return null;
        DocumentLineItemNoteId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null)
            argModel = procureModel(modelId, IDocumentLineItemNote.class);
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by this DAO type, otherwise the cast throws
        // ClassCastException.
        DocumentLineItemNoteDAO theDao = (DocumentLineItemNoteDAO) (((IDataModelImpl) argModel).getDAO());

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        theDao.setNoteId(argDto.getNoteId());
        theDao.setNoteDatetimestamp(argDto.getNoteDatetimestamp());
        theDao.setNoteType(argDto.getNoteType());
        theDao.setNote(argDto.getNote());
        theDao.setRecordCreationType(argDto.getRecordCreationType());
        // The creator party id is copied as a plain field, separately from the party object
        // handled next.
        theDao.setCreatorPartyId(argDto.getCreatorPartyId());

               // The party is converted only when present, so a DTO without a creator party leaves
               // the model's current creator party untouched rather than clearing it.
               Party creatorParty = argDto.getCreatorParty();
       if (creatorParty != null)
           argModel.setCreatorParty(MapperParty.getInstance().dtoToModel(creatorParty));

        /* Build a Map of the existing IDocumentLineItemNoteProperty model like this to reuse them if they still exist in the incoming DTO. */
        Map<DocumentLineItemNotePropertyId, IDocumentLineItemNoteProperty> mapOfDocumentLineItemNotePropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (DocumentLineItemNotePropertyId)e.getObjectId(), e -> e));

        /* Delete all existing rels. */
        argModel.getProperties().clear();

        /* Create new rels. */
        for(DocumentLineItemNoteProperty dtoDocumentLineItemNoteProperty : argDto.getProperties()) {
            // The existing properties were collected into the map before the clear, and
            // Collectors.toMap throws IllegalStateException on two existing properties with the
            // same id. For example, with stored properties X and Y and a DTO carrying Y and Z, Y's
            // model is found and updated, Z finds nothing and is procured, and X is dropped
            // because the collection was emptied. The DTO's property list must be non-null.
            MapperDocumentLineItemNoteProperty mapperDocumentLineItemNoteProperty = MapperDocumentLineItemNoteProperty.getInstance();
            DocumentLineItemNotePropertyId relModelId = mapperDocumentLineItemNoteProperty.createModelId(dtoDocumentLineItemNoteProperty);
            IDocumentLineItemNoteProperty modelDocumentLineItemNoteProperty = mapperDocumentLineItemNoteProperty.dtoToModel(dtoDocumentLineItemNoteProperty, mapOfDocumentLineItemNotePropertyModelsById.get(relModelId), relModelId);
            // Re-attaches the reused or newly procured property model to this note.
            argModel.addDocumentLineItemNoteProperty(modelDocumentLineItemNoteProperty);
        }

        return argModel;
    }

    public DocumentLineItemNote modelToDto(IDocumentLineItemNote argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null, and a null DTO is replaced by a new one.
     */
    protected DocumentLineItemNote modelToDtoImpl(IDocumentLineItemNote argModel, DocumentLineItemNote argDto) throws Exception {
        if (argModel == null)
            return null;
        if (argDto == null)
            argDto = new DocumentLineItemNote();
        super.modelToDtoImpl(argModel, argDto);
        DocumentLineItemNoteDAO theDao = (DocumentLineItemNoteDAO) (((IDataModelImpl) argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
        argDto.setNoteId(theDao.getNoteId());
        argDto.setNoteDatetimestamp(theDao.getNoteDatetimestamp());
        argDto.setNoteType(theDao.getNoteType());
        argDto.setNote(theDao.getNote());
        argDto.setRecordCreationType(theDao.getRecordCreationType());
        argDto.setCreatorPartyId(theDao.getCreatorPartyId());

                // Only a non-null creator party is converted, so the DTO's creatorParty stays
                // unset when the model has none, while creatorPartyId is still copied above.
                IParty creatorParty = argModel.getCreatorParty();
        if (creatorParty != null)
            argDto.setCreatorParty(MapperParty.getInstance().modelToDto(creatorParty));

        // A fresh list is built every time, so a note without properties yields an empty list, not
        // null, and replaces any list the DTO held.
        List<DocumentLineItemNoteProperty> listDocumentLineItemNoteProperty = new ArrayList<>();
        for (IDocumentLineItemNoteProperty modelDocumentLineItemNoteProperty : argModel.getProperties()) {
            listDocumentLineItemNoteProperty.add(MapperDocumentLineItemNoteProperty.getInstance().modelToDto(modelDocumentLineItemNoteProperty));
        }
        argDto.setProperties(listDocumentLineItemNoteProperty);

        return argDto;
    }
}
