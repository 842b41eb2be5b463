/*
 * Copies a customer account journal property between its clean DTO and its persistence model, in
 * both directions, field by field. dtoToModel builds a composite id from the DTO's five key fields
 * unless one is passed in. When no model is supplied, it gets one for that id through
 * procureModel. It then lets the superclass map its shared part and writes every field onto the
 * model's DAO. modelToDto reverses the path, reading the DAO into a DTO. getInstance hands out one
 * shared mapper.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccountJournalProperty;
import dtv.xst.dao.cat.CustomerAccountJournalPropertyId;
import dtv.xst.dao.cat.ICustomerAccountJournalProperty;
import dtv.xst.dao.cat.impl.CustomerAccountJournalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerAccountJournalProperty extends AbstractCleanDTOMapper {

    /**
     * Starts null and is set only by the first successful compareAndSet in getInstance; after that
     * it never changes.
     */
    private static AtomicReference<MapperCustomerAccountJournalProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Lock-free lazy singleton: if two threads both see null, each builds a mapper, but only one
     * compareAndSet succeeds. The loser drops its own and returns the stored one, so every caller
     * ends up with the same instance.
     */
    public static MapperCustomerAccountJournalProperty getInstance() {
        MapperCustomerAccountJournalProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerAccountJournalProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Only the five key fields form the id; type, string, date and decimal values play no part. A
     * null argDto throws NullPointerException here, which is why dtoToModelImpl checks for null
     * before calling it.
     */
    public CustomerAccountJournalPropertyId createModelId(CustomerAccountJournalProperty argDto) throws Exception {
        CustomerAccountJournalPropertyId id = new CustomerAccountJournalPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setJournalSequence(argDto.getJournalSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICustomerAccountJournalProperty dtoToModel(CustomerAccountJournalProperty argDto) throws Exception {
        return this.dtoToModel(argDto, null, null);
    }
    
    public ICustomerAccountJournalProperty dtoToModel(CustomerAccountJournalProperty argDto, ICustomerAccountJournalProperty argModel, CustomerAccountJournalPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * A null DTO returns null before any id is built. A supplied model is updated in place and
     * returned; otherwise procureModel supplies one for the id.
     */
    protected ICustomerAccountJournalProperty dtoToModelImpl(CustomerAccountJournalProperty argDto, ICustomerAccountJournalProperty argModel, CustomerAccountJournalPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        final CustomerAccountJournalPropertyId modelId = (argModelId != null) ? (argModelId) : (createModelId(argDto));
        if (null == argModel) {
            argModel = (ICustomerAccountJournalProperty)this.procureModel(modelId, ICustomerAccountJournalProperty.class);
        }
        
        // The superclass runs first, so any field it sets that is also copied below ends up with
        // the DTO value written afterwards.
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // The model must implement IDataModelImpl and expose a CustomerAccountJournalPropertyDAO;
        // any other model type fails here with ClassCastException.
        final CustomerAccountJournalPropertyDAO theDao = ((CustomerAccountJournalPropertyDAO)((IDataModelImpl)argModel)
                .getDAO());
        // Key fields are copied from the DTO even when argModelId was passed in, so a
        // caller-supplied id only decides which model is procured and what the superclass
        // receives.
        theDao.setOrganizationId(((CustomerAccountJournalProperty)argDto).getOrganizationId());
        theDao.setCustAccountCode(((CustomerAccountJournalProperty)argDto).getCustAccountCode());
        theDao.setCustAccountId(((CustomerAccountJournalProperty)argDto).getCustAccountId());
        theDao.setJournalSequence(((CustomerAccountJournalProperty)argDto).getJournalSequence());
        theDao.setPropertyCode(((CustomerAccountJournalProperty)argDto).getPropertyCode());
        theDao.setType(((CustomerAccountJournalProperty)argDto).getType());
        theDao.setStringValue(((CustomerAccountJournalProperty)argDto).getStringValue());
        theDao.setDateValue(((CustomerAccountJournalProperty)argDto).getDateValue());
        theDao.setDecimalValue(((CustomerAccountJournalProperty)argDto).getDecimalValue());
        
        return argModel;
    }

    public CustomerAccountJournalProperty modelToDto(ICustomerAccountJournalProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * A null model yields null rather than an empty DTO. Through modelToDto argDto is always null,
     * so a new DTO is filled; a DTO passed in directly has these nine fields overwritten.
     */
    protected CustomerAccountJournalProperty modelToDtoImpl(ICustomerAccountJournalProperty argModel, CustomerAccountJournalProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerAccountJournalProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        
        final CustomerAccountJournalPropertyDAO theDao = ((CustomerAccountJournalPropertyDAO)((IDataModelImpl)argModel)
                .getDAO());
        argDto.setOrganizationId((theDao.getOrganizationId()));
        argDto.setCustAccountCode((theDao.getCustAccountCode()));
        argDto.setCustAccountId((theDao.getCustAccountId()));
        argDto.setJournalSequence((theDao.getJournalSequence()));
        argDto.setPropertyCode((theDao.getPropertyCode()));
        argDto.setType((theDao.getType()));
        argDto.setStringValue((theDao.getStringValue()));
        argDto.setDateValue((theDao.getDateValue()));
        argDto.setDecimalValue((theDao.getDecimalValue()));
        
        return argDto;
    }
}
