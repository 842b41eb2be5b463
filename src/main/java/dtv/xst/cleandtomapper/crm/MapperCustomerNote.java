/*
 * Converts between the CustomerNote clean DTO and its persistence model in both directions,
 * copying the note's key, text, creator and timestamp through the model's DAO and handing each
 * nested property to MapperCustomerNoteProperty. dtoToModelImpl resolves an id and a model, copies
 * the fields, then clears and rebuilds the property list, reusing existing property models whose
 * ids match. modelToDtoImpl copies the same fields back and always builds a new property list.
 * getInstance hands out one shared mapper.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.CustomerNote;
import dtv.xst.cleandto.crm.CustomerNoteProperty;
import dtv.xst.dao.crm.CustomerNoteId;
import dtv.xst.dao.crm.CustomerNotePropertyId;
import dtv.xst.dao.crm.ICustomerNote;
import dtv.xst.dao.crm.ICustomerNoteProperty;
import dtv.xst.dao.crm.impl.CustomerNoteDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Class used to do map CustomerNote DTOs and Models
 */
public class MapperCustomerNote extends AbstractCleanDTOMapper {

    /**
     * Shared mapper, filled lazily by getInstance.
     */
    private static AtomicReference<MapperCustomerNote> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperCustomerNote getInstance() {
        MapperCustomerNote mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerNote();
            // If another thread stored its mapper first, this one is discarded and the stored one
            // is returned, so all callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The note key is organization id, party id and note sequence; notes of the same party differ
     * only by sequence.
     */
    public CustomerNoteId createModelId(CustomerNote argDto) throws Exception {
        CustomerNoteId id = new CustomerNoteId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setNoteSequence(argDto.getNoteSequence());
        return id;
    }

    public ICustomerNote dtoToModel(CustomerNote argDto) throws Exception {
        // Null model and id let dtoToModelImpl derive the id and procure the model.
        return dtoToModel(argDto, null, (CustomerNoteId)null);
    }

    public ICustomerNote dtoToModel(CustomerNote argDto, ICustomerNote argModel, CustomerNoteId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerNote dtoToModelImpl(CustomerNote argDto, ICustomerNote argModel, CustomerNoteId argModelId) throws Exception {
        // A null DTO gives null and procures nothing.
        if (argDto == null) {
            return null;
        }
        
        // A supplied id takes precedence, while the DAO's key fields are still copied from the DTO
        // below.
        CustomerNoteId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICustomerNote.class);
        }
    
        super.dtoToModelImpl(argDto, argModel, modelId);
    
        // Throws ClassCastException unless the model is an IDataModelImpl backed by a
        // CustomerNoteDAO.
        CustomerNoteDAO theDao = (CustomerNoteDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setNoteSequence(argDto.getNoteSequence());
        theDao.setNote(argDto.getNote());
        theDao.setCreatorId(argDto.getCreatorId());
        theDao.setNoteTimeStamp(argDto.getNoteTimeStamp());
    
        /* Existing related models by id, kept for reuse */
        Map<CustomerNotePropertyId, ICustomerNoteProperty> mapOfCustomerNotePropertyModelsById = (argModel).getProperties().stream().collect(Collectors.toMap(e -> (CustomerNotePropertyId) e.getObjectId(), e -> e));
        
        /* Clear relationships. */
        (argModel).getProperties().clear();
    
        /* Create new relationships, passing Local PrimaryKey to reuse current model objects, if applicable  */
        for (CustomerNoteProperty dtoCustomerNoteProperty : argDto.getProperties()) {
            // The DTO's property list must not be null here, or the loop fails after the model's
            // properties were already cleared.
            MapperCustomerNoteProperty mapperCustomerNoteProperty = MapperCustomerNoteProperty.getInstance();
            CustomerNotePropertyId relModelId = mapperCustomerNoteProperty.createModelId(dtoCustomerNoteProperty);
            // Example: the model has properties P1 and P2 and the DTO has P2 and P3; P2's model is
            // reused and updated, P3 is procured, and P1 drops out of the list. The toMap above
            // throws IllegalStateException if two existing properties report the same id.
            ICustomerNoteProperty modelCustomerNoteProperty = mapperCustomerNoteProperty.dtoToModel(dtoCustomerNoteProperty, mapOfCustomerNotePropertyModelsById.get(relModelId), relModelId);
            (argModel).addCustomerNoteProperty(modelCustomerNoteProperty);
        }
    
        return argModel;
    }

    public CustomerNote modelToDto(ICustomerNote argModel) throws Exception {
        // Always fills a new DTO.
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerNote modelToDtoImpl(ICustomerNote argModel, CustomerNote argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerNote();
        }
        
        super.modelToDtoImpl(argModel, argDto);
    
        CustomerNoteDAO theDao = (CustomerNoteDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setNoteSequence(theDao.getNoteSequence());
        argDto.setNote(theDao.getNote());
        argDto.setCreatorId(theDao.getCreatorId());
        argDto.setNoteTimeStamp(theDao.getNoteTimeStamp());
    
        /* Map related properties */
        List<CustomerNoteProperty> listCustomerNoteProperty = new ArrayList<>();
        // A note without properties yields an empty list, and any earlier list on the DTO is
        // replaced.
        for (ICustomerNoteProperty modelCustomerNoteProperty : (argModel).getProperties()) {
            listCustomerNoteProperty.add(MapperCustomerNoteProperty.getInstance().modelToDto(modelCustomerNoteProperty));
        }
        argDto.setProperties(listCustomerNoteProperty);
    
        return argDto;
    }
}
