/*
 * Copies a customer account note property between its clean DTO and its persistence model, field
 * by field, in both directions. dtoToModel keys the model by a five-part id: organization, account
 * code, account id, note sequence and property code. It procures a model for that id when none is
 * passed, runs the superclass mapping, then writes all nine fields onto the DAO.
 * MapperCustomerAccountNote calls it with a reused model and precomputed id during its property
 * loop.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccountNoteProperty;
import dtv.xst.dao.cat.CustomerAccountNotePropertyId;
import dtv.xst.dao.cat.ICustomerAccountNoteProperty;
import dtv.xst.dao.cat.impl.CustomerAccountNotePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerAccountNoteProperty extends AbstractCleanDTOMapper {

    /**
     * Null until the first successful compareAndSet in getInstance stores the shared mapper.
     */
    private static AtomicReference<MapperCustomerAccountNoteProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Racing callers may each build a mapper, but only the one stored by compareAndSet is returned
     * to anyone; the others are discarded.
     */
    public static MapperCustomerAccountNoteProperty getInstance() {
        MapperCustomerAccountNoteProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerAccountNoteProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The id holds the four note keys plus the property code, so two properties of one note differ
     * only in property code. A null DTO throws NullPointerException here.
     */
    public CustomerAccountNotePropertyId createModelId(CustomerAccountNoteProperty argDto) throws Exception {
        CustomerAccountNotePropertyId id = new CustomerAccountNotePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setNoteSequence(argDto.getNoteSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICustomerAccountNoteProperty dtoToModel(CustomerAccountNoteProperty argDto) throws Exception {
        return this.dtoToModel(argDto, null, null);
    }
    
    /**
     * Passing both a model and its id skips id building and procurement. This is how the note
     * mapper reuses an existing property model.
     */
    public ICustomerAccountNoteProperty dtoToModel(CustomerAccountNoteProperty argDto, ICustomerAccountNoteProperty argModel, CustomerAccountNotePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * A null DTO maps to null. When argModel is null, procureModel supplies a model for modelId.
     */
    protected ICustomerAccountNoteProperty dtoToModelImpl(CustomerAccountNoteProperty argDto, ICustomerAccountNoteProperty argModel, CustomerAccountNotePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        final CustomerAccountNotePropertyId modelId = (argModelId != null) ? (argModelId) : (createModelId(argDto));
        if (null == argModel) {
            argModel = (ICustomerAccountNoteProperty)this.procureModel(modelId, ICustomerAccountNoteProperty.class);
        }
        
        // Runs before the DAO copies, so the DTO values written below land last on any field the
        // superclass also sets.
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // ClassCastException here unless the model implements IDataModelImpl with a
        // CustomerAccountNotePropertyDAO behind it.
        final CustomerAccountNotePropertyDAO theDao = ((CustomerAccountNotePropertyDAO)((IDataModelImpl)argModel)
                .getDAO());
        // Key fields come from the DTO even when an id was passed in, so the DAO's keys follow the
        // DTO rather than argModelId.
        theDao.setOrganizationId(((CustomerAccountNoteProperty)argDto).getOrganizationId());
        theDao.setCustAccountCode(((CustomerAccountNoteProperty)argDto).getCustAccountCode());
        theDao.setCustAccountId(((CustomerAccountNoteProperty)argDto).getCustAccountId());
        theDao.setNoteSequence(((CustomerAccountNoteProperty)argDto).getNoteSequence());
        theDao.setPropertyCode(((CustomerAccountNoteProperty)argDto).getPropertyCode());
        theDao.setType(((CustomerAccountNoteProperty)argDto).getType());
        theDao.setStringValue(((CustomerAccountNoteProperty)argDto).getStringValue());
        theDao.setDateValue(((CustomerAccountNoteProperty)argDto).getDateValue());
        theDao.setDecimalValue(((CustomerAccountNoteProperty)argDto).getDecimalValue());
        
        return argModel;
    }

    public CustomerAccountNoteProperty modelToDto(ICustomerAccountNoteProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * Returns null for a null model. A new DTO is created when none is passed, which is always the
     * case through modelToDto.
     */
    protected CustomerAccountNoteProperty modelToDtoImpl(ICustomerAccountNoteProperty argModel, CustomerAccountNoteProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerAccountNoteProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        
        final CustomerAccountNotePropertyDAO theDao = ((CustomerAccountNotePropertyDAO)((IDataModelImpl)argModel)
                .getDAO());
        argDto.setOrganizationId((theDao.getOrganizationId()));
        argDto.setCustAccountCode((theDao.getCustAccountCode()));
        argDto.setCustAccountId((theDao.getCustAccountId()));
        argDto.setNoteSequence((theDao.getNoteSequence()));
        argDto.setPropertyCode((theDao.getPropertyCode()));
        argDto.setType((theDao.getType()));
        argDto.setStringValue((theDao.getStringValue()));
        argDto.setDateValue((theDao.getDateValue()));
        argDto.setDecimalValue((theDao.getDecimalValue()));
        
        return argDto;
    }
}
