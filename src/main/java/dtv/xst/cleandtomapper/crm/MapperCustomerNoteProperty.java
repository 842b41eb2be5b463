/*
 * Converts a single CustomerNoteProperty between its clean DTO and its persistence model, copying
 * the note key, property code, type and the string, date and decimal values through the model's
 * DAO. It has no nested relations. MapperCustomerNote calls it for each property with any existing
 * model it matched by id, so that model is updated in place instead of being procured. getInstance
 * hands out one shared instance.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.CustomerNoteProperty;
import dtv.xst.dao.crm.CustomerNotePropertyId;
import dtv.xst.dao.crm.ICustomerNoteProperty;
import dtv.xst.dao.crm.impl.CustomerNotePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Class used to do map CustomerNoteProperty DTOs and Models
 */
public class MapperCustomerNoteProperty extends AbstractCleanDTOMapper {

    /**
     * Shared mapper, filled lazily.
     */
    private static AtomicReference<MapperCustomerNoteProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperCustomerNoteProperty getInstance() {
        MapperCustomerNoteProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerNoteProperty();
            // Lost race: return the mapper another thread stored first.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the parent note's three key fields plus the property code, so one note can hold
     * each property code only once under this id.
     */
    public CustomerNotePropertyId createModelId(CustomerNoteProperty argDto) throws Exception {
        CustomerNotePropertyId id = new CustomerNotePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPartyId(argDto.getPartyId());
        id.setNoteSequence(argDto.getNoteSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICustomerNoteProperty dtoToModel(CustomerNoteProperty argDto) throws Exception {
        // Null model and id let dtoToModelImpl build the id and procure the model.
        return dtoToModel(argDto, null, (CustomerNotePropertyId)null);
    }

    public ICustomerNoteProperty dtoToModel(CustomerNoteProperty argDto, ICustomerNoteProperty argModel, CustomerNotePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerNoteProperty dtoToModelImpl(CustomerNoteProperty argDto, ICustomerNoteProperty argModel, CustomerNotePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        
        // From MapperCustomerNote the id is always supplied, so procureModel runs only when no
        // existing model matched it.
        CustomerNotePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICustomerNoteProperty.class);
        }
    
        super.dtoToModelImpl(argDto, argModel, modelId);
    
        // The model must carry a CustomerNotePropertyDAO; all four value fields are copied
        // whatever the type is.
        CustomerNotePropertyDAO theDao = (CustomerNotePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setNoteSequence(argDto.getNoteSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
    
        return argModel;
    }

    public CustomerNoteProperty modelToDto(ICustomerNoteProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerNoteProperty modelToDtoImpl(ICustomerNoteProperty argModel, CustomerNoteProperty argDto) throws Exception {
        // A null model yields null, which MapperCustomerNote would add to its list as is.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerNoteProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
    
        CustomerNotePropertyDAO theDao = (CustomerNotePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setNoteSequence(theDao.getNoteSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
    
        return argDto;
    }
}
