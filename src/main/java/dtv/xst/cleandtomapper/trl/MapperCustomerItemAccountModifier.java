/*
 * Converts a customer item-account modifier between its DTO and persistent model, including its
 * property children. From DTO to model, it takes a key from six line-item fields unless one is
 * given and obtains a model if none is passed. The superclass then maps shared state, after which
 * the key, account id, account code and extended price go onto the DAO. The property collection is
 * rebuilt last, reusing existing child models whose ids match. From model to DTO, it reads the
 * same columns back and converts every child through the property mapper singleton.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.CustomerItemAccountModifier;
import dtv.xst.cleandto.trl.CustomerItemAccountModifierProperty;
import dtv.xst.dao.trl.CustomerItemAccountModifierId;
import dtv.xst.dao.trl.CustomerItemAccountModifierPropertyId;
import dtv.xst.dao.trl.ICustomerItemAccountModifier;
import dtv.xst.dao.trl.ICustomerItemAccountModifierProperty;
import dtv.xst.dao.trl.impl.CustomerItemAccountModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerItemAccountModifier extends AbstractCleanDTOMapper {

    /**
     * Set once by the first getInstance call that wins the compareAndSet, and reused afterwards.
     */
    private static AtomicReference<MapperCustomerItemAccountModifier> ATOMICINSTANCE =
        new AtomicReference<>();

    public static MapperCustomerItemAccountModifier getInstance() {
        // If two threads both see null, each builds a mapper but only one is stored; the other
        // thread returns the stored instance instead of its own.
        MapperCustomerItemAccountModifier mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerItemAccountModifier();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public CustomerItemAccountModifierId createModelId(
        CustomerItemAccountModifier argDto) throws Exception {
        CustomerItemAccountModifierId id = new CustomerItemAccountModifierId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

        return id;
    }

    public ICustomerItemAccountModifier dtoToModel(
        CustomerItemAccountModifier argDto) throws Exception {
        // With no model or id given, the key comes from the DTO and a model is obtained for it.
        return dtoToModel(argDto, null, null);
    }

    public ICustomerItemAccountModifier dtoToModel(CustomerItemAccountModifier argDto, ICustomerItemAccountModifier argModel, CustomerItemAccountModifierId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICustomerItemAccountModifier dtoToModelImpl(CustomerItemAccountModifier argDto, ICustomerItemAccountModifier argModel, CustomerItemAccountModifierId argModelId)
        throws Exception {
        if (argDto == null) {
            return null;
        }
        // A passed id only chooses the model; the key columns are still written from the DTO
        // below.
        CustomerItemAccountModifierId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, ICustomerItemAccountModifier.class);
        }
        // The superclass runs before the DAO columns are set, so the values below take precedence
        // in any column both write.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Throws ClassCastException unless the model is an IDataModelImpl backed by a
        // CustomerItemAccountModifierDAO.
        CustomerItemAccountModifierDAO theDao = (CustomerItemAccountModifierDAO)((IDataModelImpl) argModel).getDAO();


        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

        theDao.setCustAccountId(argDto.getCustAccountId());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setItemAccountExtendedPrice(argDto.getItemAccountExtendedPrice());

        // The map must be built before the clear on the next line, or no existing child could be
        // reused. Each child is keyed by its object id, and Collectors.toMap throws
        // IllegalStateException on a duplicate id.
        Map<CustomerItemAccountModifierPropertyId, ICustomerItemAccountModifierProperty> mapOfCustomerItemAccountModifierPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (CustomerItemAccountModifierPropertyId) e
            .getObjectId(), e -> e));
        argModel.getProperties().clear();

        // DTO properties are re-added in list order; an empty list leaves the model with no
        // properties, and existing children whose ids match no DTO property are dropped.
        for (CustomerItemAccountModifierProperty dtoCustomerItemAccountModifierProperty : argDto.getProperties()) {
            MapperCustomerItemAccountModifierProperty mapperCustomerItemAccountModifierProperty = MapperCustomerItemAccountModifierProperty.getInstance();
            CustomerItemAccountModifierPropertyId relModelId = mapperCustomerItemAccountModifierProperty.createModelId(dtoCustomerItemAccountModifierProperty);
            // A found model is updated in place; on a miss, null is passed and the property mapper
            // obtains a new model for relModelId.
            ICustomerItemAccountModifierProperty modelCustomerItemAccountModifierProperty = mapperCustomerItemAccountModifierProperty.dtoToModel(dtoCustomerItemAccountModifierProperty,
                        mapOfCustomerItemAccountModifierPropertyModelsById.get(relModelId), relModelId);
            argModel.addCustomerItemAccountModifierProperty(modelCustomerItemAccountModifierProperty);
        }
        return argModel;
    }

    public CustomerItemAccountModifier modelToDto(
        ICustomerItemAccountModifier argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected CustomerItemAccountModifier modelToDtoImpl(ICustomerItemAccountModifier argModel, CustomerItemAccountModifier argDto)
        throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerItemAccountModifier();
        }
        // The superclass fills its shared fields before the DAO columns are read.
        super.modelToDtoImpl(argModel, argDto);

        CustomerItemAccountModifierDAO theDao = (CustomerItemAccountModifierDAO)((IDataModelImpl) argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());

        argDto.setCustAccountId(theDao.getCustAccountId());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setItemAccountExtendedPrice(theDao.getItemAccountExtendedPrice());

        // A fresh list replaces the DTO's previous properties; an empty model collection yields an
        // empty list rather than null.
        List<CustomerItemAccountModifierProperty> listCustomerItemAccountModifierProperty = new ArrayList<CustomerItemAccountModifierProperty>();
        for (ICustomerItemAccountModifierProperty modelCustomerItemAccountModifierProperty : argModel.getProperties()) {
            listCustomerItemAccountModifierProperty.add(MapperCustomerItemAccountModifierProperty.getInstance().modelToDto(modelCustomerItemAccountModifierProperty));
        }
        argDto.setProperties(listCustomerItemAccountModifierProperty);
        return argDto;
    }

}
