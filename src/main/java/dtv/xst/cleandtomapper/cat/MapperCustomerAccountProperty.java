/*
 * Converts a customer-account property DTO to its persistence model and back, moving each value
 * through the model's DAO. Going in, the key comes from the DTO's organization id, account code,
 * account id and property code unless the caller gives one. A model is obtained for that key when
 * none is passed, the base mapper runs, then the DTO's values are written onto the DAO. Going out,
 * the same fields are read from the DAO into a fresh or supplied DTO. getInstance shares one
 * mapper.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccountProperty;
import dtv.xst.dao.cat.CustomerAccountPropertyId;
import dtv.xst.dao.cat.ICustomerAccountProperty;
import dtv.xst.dao.cat.impl.CustomerAccountPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerAccountProperty extends AbstractCleanDTOMapper {
    /**
     * Empty until the first successful compareAndSet in getInstance stores a mapper; it is not
     * replaced afterwards.
     */
    private static AtomicReference<MapperCustomerAccountProperty> ATOMICINSTANCE = new AtomicReference<MapperCustomerAccountProperty>();

    public MapperCustomerAccountProperty() {
        super();
    }

    /**
     * Lock-free lazy creation: racing threads may each build a mapper, but only the one stored by
     * compareAndSet is returned. The others are discarded, so all callers of this method share one
     * object.
     */
    public static MapperCustomerAccountProperty getInstance() {
        MapperCustomerAccountProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerAccountProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the key from four DTO fields; argDto must not be null.
     */
    public CustomerAccountPropertyId createModelId(CustomerAccountProperty argDto) throws Exception {
        CustomerAccountPropertyId id = new CustomerAccountPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICustomerAccountProperty dtoToModel(CustomerAccountProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICustomerAccountProperty dtoToModel(CustomerAccountProperty argDto, ICustomerAccountProperty argModel, CustomerAccountPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerAccountProperty dtoToModelImpl(CustomerAccountProperty argDto, ICustomerAccountProperty argModel, CustomerAccountPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // An explicit id wins over the one derived from the DTO; the chosen id is passed on to
        // procureModel and to the base mapper.
        CustomerAccountPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (ICustomerAccountProperty)procureModel(modelId, ICustomerAccountProperty.class);
        }

        // Running the base mapper first means the DAO writes below override anything it set on the
        // same fields.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Requires an IDataModelImpl model backed by a CustomerAccountPropertyDAO; any other model
        // makes these casts throw ClassCastException.
        CustomerAccountPropertyDAO theDao =(CustomerAccountPropertyDAO)(((IDataModelImpl)argModel).getDAO());

        // Key fields on the DAO are taken from the DTO, not from argModelId.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setCustAccountId(argDto.getCustAccountId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    public CustomerAccountProperty modelToDto(ICustomerAccountProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Null model gives null; a supplied DTO is updated and returned, otherwise a new DTO is built.
     */
    protected CustomerAccountProperty modelToDtoImpl(ICustomerAccountProperty argModel, CustomerAccountProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerAccountProperty();
        }
        // The base copy comes first, so the DAO getters below set the final values of any shared
        // fields.
        super.modelToDtoImpl(argModel, argDto);
        CustomerAccountPropertyDAO theDao =(CustomerAccountPropertyDAO)(((IDataModelImpl)argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setCustAccountId(theDao.getCustAccountId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
