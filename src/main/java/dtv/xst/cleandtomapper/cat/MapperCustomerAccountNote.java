/*
 * Maps a customer account note, together with its list of note properties, between the clean DTO
 * and the persistence model. The note's own fields go through its DAO, and each property is handed
 * to the shared MapperCustomerAccountNoteProperty instance, in both directions. When writing to
 * the model, existing property models are first indexed by id. A DTO property whose key matches an
 * existing one then updates that model instead of a newly procured one. The note id has four
 * parts: organization, account code, account id and note sequence.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccountNote;
import dtv.xst.cleandto.cat.CustomerAccountNoteProperty;
import dtv.xst.dao.cat.CustomerAccountNoteId;
import dtv.xst.dao.cat.CustomerAccountNotePropertyId;
import dtv.xst.dao.cat.ICustomerAccountNote;
import dtv.xst.dao.cat.ICustomerAccountNoteProperty;
import dtv.xst.dao.cat.impl.CustomerAccountNoteDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerAccountNote extends AbstractCleanDTOMapper {

    /**
     * Starts null and is set only by the first successful compareAndSet in getInstance.
     */
    private static AtomicReference<MapperCustomerAccountNote> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads race past the null check, only one compareAndSet succeeds; the other discards
     * its new mapper and returns the stored one, so all callers share one instance.
     */
    public static MapperCustomerAccountNote getInstance() {
        MapperCustomerAccountNote mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerAccountNote();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the four-part note key, which lacks the property code that property ids add. Throws
     * NullPointerException on a null DTO, so callers check for null first.
     */
    public CustomerAccountNoteId createModelId(CustomerAccountNote argDto) throws Exception {
        CustomerAccountNoteId id = new CustomerAccountNoteId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setNoteSequence(argDto.getNoteSequence());
        return id;
    }

    public ICustomerAccountNote dtoToModel(CustomerAccountNote argDto) throws Exception {
        return this.dtoToModel(argDto, null, null);
    }
    
    public ICustomerAccountNote dtoToModel(CustomerAccountNote argDto, ICustomerAccountNote argModel, CustomerAccountNoteId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * A null DTO returns null before any id is built or model procured. A supplied model is
     * updated in place; otherwise procureModel supplies one for the id.
     */
    protected ICustomerAccountNote dtoToModelImpl(CustomerAccountNote argDto, ICustomerAccountNote argModel, CustomerAccountNoteId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        final CustomerAccountNoteId modelId = (argModelId != null) ? (argModelId) : (createModelId(argDto));
        if (null == argModel) {
            argModel = (ICustomerAccountNote)this.procureModel(modelId, ICustomerAccountNote.class);
        }
        
        // The superclass runs before the DAO copies, so the DTO values written below take effect
        // last for any field both touch.
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // Fails with ClassCastException unless the model implements IDataModelImpl and its DAO is
        // a CustomerAccountNoteDAO.
        final CustomerAccountNoteDAO theDao = ((CustomerAccountNoteDAO)((IDataModelImpl)argModel)
                .getDAO());
        theDao.setOrganizationId(((CustomerAccountNote)argDto).getOrganizationId());
        theDao.setCustAccountCode(((CustomerAccountNote)argDto).getCustAccountCode());
        theDao.setCustAccountId(((CustomerAccountNote)argDto).getCustAccountId());
        theDao.setNoteSequence(((CustomerAccountNote)argDto).getNoteSequence());
        theDao.setEntryTimestamp(((CustomerAccountNote)argDto).getEntryTimestamp());
        theDao.setEntryPartyId(((CustomerAccountNote)argDto).getEntryPartyId());
        theDao.setNote(((CustomerAccountNote)argDto).getNote());
        
        // Indexes the current property models by object id before the list is cleared; built after
        // the clear, it would hold nothing to reuse. Collectors.toMap throws IllegalStateException
        // if two existing properties report equal ids.
        Map<CustomerAccountNotePropertyId, ICustomerAccountNoteProperty> mapOfCustomerAccountNotePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (CustomerAccountNotePropertyId) e.getObjectId(), e -> e));
        // After clearing, only properties present in the DTO are added back. A property missing
        // from the DTO therefore drops out of the note's list, and the list takes the DTO's order.
        argModel.getProperties().clear();
        // The DTO's property list must not be null; an empty list leaves the note with no
        // properties.
        for (final CustomerAccountNoteProperty dtoCustomerAccountNoteProperty : (((CustomerAccountNote)argDto).getProperties())) {
            MapperCustomerAccountNoteProperty mapperCustomerAccountNoteProperty = MapperCustomerAccountNoteProperty.getInstance();
            // The child id comes from the property DTO's own key fields, not from the note. The
            // lookup below relies on equality of CustomerAccountNotePropertyId. On a match the
            // stored model is reused and updated; otherwise get returns null and the child mapper
            // procures a new model.
            CustomerAccountNotePropertyId relModelId = mapperCustomerAccountNoteProperty.createModelId(dtoCustomerAccountNoteProperty);
            ICustomerAccountNoteProperty modelCustomerAccountNoteProperty = mapperCustomerAccountNoteProperty.dtoToModel(dtoCustomerAccountNoteProperty, mapOfCustomerAccountNotePropertyModelsById.get(relModelId), relModelId);
            argModel.addCustomerAccountNoteProperty(modelCustomerAccountNoteProperty);
        }
        
        return argModel;
    }

    public CustomerAccountNote modelToDto(ICustomerAccountNote argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    protected CustomerAccountNote modelToDtoImpl(ICustomerAccountNote argModel, CustomerAccountNote argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerAccountNote();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        
        final CustomerAccountNoteDAO theDao = ((CustomerAccountNoteDAO)((IDataModelImpl)argModel)
                .getDAO());
        argDto.setOrganizationId((theDao.getOrganizationId()));
        argDto.setCustAccountCode((theDao.getCustAccountCode()));
        argDto.setCustAccountId((theDao.getCustAccountId()));
        argDto.setNoteSequence((theDao.getNoteSequence()));
        argDto.setEntryTimestamp((theDao.getEntryTimestamp()));
        argDto.setEntryPartyId((theDao.getEntryPartyId()));
        argDto.setNote((theDao.getNote()));
        
        // A new list is always set, so whatever properties the DTO held before are replaced; a
        // model with no properties gives an empty, non-null list in the model's order.
        List<CustomerAccountNoteProperty> listCustomerAccountNoteProperty = new ArrayList<CustomerAccountNoteProperty>();
        for (ICustomerAccountNoteProperty modelCustomerAccountNoteProperty : (argModel.getProperties())) {
            listCustomerAccountNoteProperty.add(MapperCustomerAccountNoteProperty.getInstance().modelToDto(modelCustomerAccountNoteProperty));
        }
        argDto.setProperties(listCustomerAccountNoteProperty);
        
        return argDto;
    }
}
