/*
 * Converts one customer item account detail property between its DTO and its persistence model.
 * dtoToModel uses the given id or derives a five-part one, procures a model when none is supplied,
 * and lets the superclass map first. It then copies the key and the typed value fields onto the
 * model's DAO, and modelToDto copies the same nine fields back into a DTO. The detail mapper calls
 * this once per property, passing the model it matched on that id, so a matched property is
 * updated in place instead of being procured again.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerItemAccountDetailProperty;
import dtv.xst.dao.cat.CustomerItemAccountDetailPropertyId;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCustomerItemAccountDetailProperty extends AbstractCleanDTOMapper {

    /**
     * Lazily filled holder for the shared instance used by getInstance and by the detail mapper.
     */
    private static AtomicReference<dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetailProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Get an instance of MapperCustomerItemAccountDetailProperty.
     *
     * @return dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetailProperty instance.
     */
    public static dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetailProperty getInstance() {
        dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetailProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new dtv.xst.cleandtomapper.cat.MapperCustomerItemAccountDetailProperty();
            // When two threads race here, only the first compareAndSet stores its mapper, and the
            // other caller returns that stored instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is the parent detail's four key fields plus the property code, so two properties of
     * one detail differ in key only by property code.
     */
    public CustomerItemAccountDetailPropertyId createModelId(CustomerItemAccountDetailProperty argDto) throws Exception {
        CustomerItemAccountDetailPropertyId id = new CustomerItemAccountDetailPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setCustAccountDetailNum(argDto.getCustAccountDetailNum());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
     }

    public dtv.xst.dao.cat.ICustomerItemAccountDetailProperty dtoToModel(CustomerItemAccountDetailProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public dtv.xst.dao.cat.ICustomerItemAccountDetailProperty dtoToModel(CustomerItemAccountDetailProperty argDto, dtv.xst.dao.cat.ICustomerItemAccountDetailProperty argModel, CustomerItemAccountDetailPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO yields null. A supplied id and model take precedence over a derived id and a
     * procured model.
     */
    protected dtv.xst.dao.cat.ICustomerItemAccountDetailProperty dtoToModelImpl(CustomerItemAccountDetailProperty argDto, dtv.xst.dao.cat.ICustomerItemAccountDetailProperty argModel, CustomerItemAccountDetailPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        CustomerItemAccountDetailPropertyId modelId;
        if (argModelId != null) {
            modelId = argModelId;
        } else {
            modelId = createModelId(argDto);
        }

        if (argModel == null) {
            argModel = procureModel(modelId, dtv.xst.dao.cat.ICustomerItemAccountDetailProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // All nine fields are written whatever the type says, so unused value slots in the DTO,
        // including nulls, overwrite the model's. The casts fail with ClassCastException on a
        // model not backed by a CustomerItemAccountDetailPropertyDAO.
        dtv.xst.dao.cat.impl.CustomerItemAccountDetailPropertyDAO theDao = (dtv.xst.dao.cat.impl.CustomerItemAccountDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setCustAccountId(argDto.getCustAccountId());
        theDao.setCustAccountDetailNum(argDto.getCustAccountDetailNum());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public CustomerItemAccountDetailProperty modelToDto(dtv.xst.dao.cat.ICustomerItemAccountDetailProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerItemAccountDetailProperty modelToDtoImpl(dtv.xst.dao.cat.ICustomerItemAccountDetailProperty argModel, CustomerItemAccountDetailProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A null argDto means a new DTO is created. The superclass fills it first, and this level
        // then sets its nine fields.
        if (argDto == null) {
            argDto = new CustomerItemAccountDetailProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        dtv.xst.dao.cat.impl.CustomerItemAccountDetailPropertyDAO theDao = (dtv.xst.dao.cat.impl.CustomerItemAccountDetailPropertyDAO)((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setCustAccountId(theDao.getCustAccountId());
        argDto.setCustAccountDetailNum(theDao.getCustAccountDetailNum());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
