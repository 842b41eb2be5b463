/*
 * Converts a customer-account plan-property DTO to its persistence model and back, copying every
 * value through the model's DAO. On the way in, dtoToModel derives the four-part key from the DTO
 * when none is given. It obtains a model for that key when the caller passes none, lets the base
 * mapper run, then writes the DTO's values onto the DAO. modelToDto runs the same steps in reverse
 * into a new or caller-given DTO. getInstance hands out one shared mapper.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccountPlanProperty;
import dtv.xst.dao.cat.CustomerAccountPlanPropertyId;
import dtv.xst.dao.cat.ICustomerAccountPlanProperty;
import dtv.xst.dao.cat.impl.CustomerAccountPlanPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerAccountPlanProperty extends AbstractCleanDTOMapper {
    /**
     * Starts empty and is filled once, by the first compareAndSet in getInstance that succeeds;
     * after that it never changes.
     */
    private static AtomicReference<MapperCustomerAccountPlanProperty> ATOMICINSTANCE = new AtomicReference<MapperCustomerAccountPlanProperty>();

    public MapperCustomerAccountPlanProperty() {
        super();
    }

    /**
     * Creates the shared mapper lazily without locking. If two threads both see null, each builds
     * a mapper, but only the winner of compareAndSet is stored. The loser drops its own object and
     * returns the stored one, so every call here yields the same mapper.
     */
    public static MapperCustomerAccountPlanProperty getInstance() {
        MapperCustomerAccountPlanProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerAccountPlanProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the organization id, account code, plan id and property code taken from the DTO;
     * argDto must not be null here.
     */
    public CustomerAccountPlanPropertyId createModelId(CustomerAccountPlanProperty argDto) throws Exception {
        CustomerAccountPlanPropertyId id = new CustomerAccountPlanPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setPlanId(argDto.getPlanId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICustomerAccountPlanProperty dtoToModel(CustomerAccountPlanProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICustomerAccountPlanProperty dtoToModel(CustomerAccountPlanProperty argDto, ICustomerAccountPlanProperty argModel, CustomerAccountPlanPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerAccountPlanProperty dtoToModelImpl(CustomerAccountPlanProperty argDto, ICustomerAccountPlanProperty argModel, CustomerAccountPlanPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence; otherwise the key is derived from the DTO, and
        // that same id is what procureModel and the base mapper receive.
        CustomerAccountPlanPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (ICustomerAccountPlanProperty)procureModel(modelId, ICustomerAccountPlanProperty.class);
        }

        // The base mapper runs first, so for any field it also sets, the DAO writes below are the
        // values that remain.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a CustomerAccountPlanPropertyDAO, or
        // these casts throw ClassCastException. Values are written straight onto the DAO rather
        // than through the model interface.
        CustomerAccountPlanPropertyDAO theDao =(CustomerAccountPlanPropertyDAO)(((IDataModelImpl)argModel).getDAO());

        // The key columns are written from the DTO too, so they follow the DTO's values even when
        // the caller supplied argModelId.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setPlanId(argDto.getPlanId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public CustomerAccountPlanProperty modelToDto(ICustomerAccountPlanProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null. A caller-given DTO is filled in place and returned; otherwise a new
     * one is created.
     */
    protected CustomerAccountPlanProperty modelToDtoImpl(ICustomerAccountPlanProperty argModel, CustomerAccountPlanProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerAccountPlanProperty();
        }
        // Base fields are copied before the DAO fields, so the DAO values below win for any field
        // both set.
        super.modelToDtoImpl(argModel, argDto);
        CustomerAccountPlanPropertyDAO theDao =(CustomerAccountPlanPropertyDAO)(((IDataModelImpl)argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setPlanId(theDao.getPlanId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
