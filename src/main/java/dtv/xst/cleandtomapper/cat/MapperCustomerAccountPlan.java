/*
 * Maps a customer account plan and its list of plan properties between the clean DTO and the
 * persistence model. The plan's nine fields go through its DAO, and the properties are delegated
 * to the shared MapperCustomerAccountPlanProperty instance in both directions. On the way to the
 * model, existing property models are indexed by id before the list is rebuilt from the DTO.
 * Properties whose keys match are therefore updated in place, and unmatched ones are procured
 * anew. The plan id has three parts: organization, account code and plan id, with no account id.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.CustomerAccountPlan;
import dtv.xst.cleandto.cat.CustomerAccountPlanProperty;
import dtv.xst.dao.cat.CustomerAccountPlanId;
import dtv.xst.dao.cat.CustomerAccountPlanPropertyId;
import dtv.xst.dao.cat.ICustomerAccountPlan;
import dtv.xst.dao.cat.ICustomerAccountPlanProperty;
import dtv.xst.dao.cat.impl.CustomerAccountPlanDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCustomerAccountPlan extends AbstractCleanDTOMapper {

    /**
     * Null until the first successful compareAndSet in getInstance.
     */
    private static AtomicReference<MapperCustomerAccountPlan> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If threads race, only the mapper stored by compareAndSet is returned; a losing thread drops
     * the one it built, so every caller gets the same instance.
     */
    public static MapperCustomerAccountPlan getInstance() {
        MapperCustomerAccountPlan mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCustomerAccountPlan();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The plan key uses organization, account code and plan id only; descriptive fields such as
     * dates and display order are not part of it. Throws NullPointerException on a null DTO.
     */
    public CustomerAccountPlanId createModelId(CustomerAccountPlan argDto) throws Exception {
        CustomerAccountPlanId id = new CustomerAccountPlanId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setPlanId(argDto.getPlanId());
        return id;
    }

    public ICustomerAccountPlan dtoToModel(CustomerAccountPlan argDto) throws Exception {
        return this.dtoToModel(argDto, null, null);
    }
    
    public ICustomerAccountPlan dtoToModel(CustomerAccountPlan argDto, ICustomerAccountPlan argModel, CustomerAccountPlanId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
     * A null DTO returns null before any id is built. A supplied model is updated in place;
     * otherwise procureModel supplies one for the id.
     */
    protected ICustomerAccountPlan dtoToModelImpl(CustomerAccountPlan argDto, ICustomerAccountPlan argModel, CustomerAccountPlanId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        final CustomerAccountPlanId modelId = (argModelId != null) ? (argModelId) : (createModelId(argDto));
        if (null == argModel) {
            argModel = (ICustomerAccountPlan)this.procureModel(modelId, ICustomerAccountPlan.class);
        }
        
        // Called before the DAO copies, so the DTO values below are written last for any field the
        // superclass also sets.
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // Requires the model to implement IDataModelImpl backed by a CustomerAccountPlanDAO, or
        // this cast throws ClassCastException.
        final CustomerAccountPlanDAO theDao = ((CustomerAccountPlanDAO)((IDataModelImpl)argModel)
                .getDAO());
        // Keys are taken from the DTO even when argModelId was supplied, so the DAO's keys follow
        // the DTO.
        theDao.setOrganizationId(((CustomerAccountPlan)argDto).getOrganizationId());
        theDao.setCustAccountCode(((CustomerAccountPlan)argDto).getCustAccountCode());
        theDao.setPlanId(((CustomerAccountPlan)argDto).getPlanId());
        theDao.setOrgCode(((CustomerAccountPlan)argDto).getOrgCode());
        theDao.setOrgValue(((CustomerAccountPlan)argDto).getOrgValue());
        theDao.setPlanDescription(((CustomerAccountPlan)argDto).getPlanDescription());
        theDao.setEffectiveDate(((CustomerAccountPlan)argDto).getEffectiveDate());
        theDao.setExpirationDate(((CustomerAccountPlan)argDto).getExpirationDate());
        theDao.setDisplayOrder(((CustomerAccountPlan)argDto).getDisplayOrder());
        
        // Built before the clear below so existing property models can be found by id; reversing
        // the two steps leaves an empty map. Collectors.toMap throws IllegalStateException when
        // two existing properties share an id.
        Map<CustomerAccountPlanPropertyId, ICustomerAccountPlanProperty> mapOfCustomerAccountPlanPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (CustomerAccountPlanPropertyId) e.getObjectId(), e -> e));
        // Only properties listed in the DTO are re-added, so one absent from the DTO leaves the
        // plan's list, and the list takes the DTO's order.
        argModel.getProperties().clear();
        // The DTO's property list must be non-null; an empty list leaves the plan with no
        // properties.
        for (final CustomerAccountPlanProperty dtoCustomerAccountPlanProperty : (((CustomerAccountPlan)argDto).getProperties())) {
            MapperCustomerAccountPlanProperty mapperCustomerAccountPlanProperty = MapperCustomerAccountPlanProperty.getInstance();
            // The child id is built from the property DTO's own fields, not from this plan. The
            // map lookup below relies on equality of CustomerAccountPlanPropertyId. A match reuses
            // and updates the stored model; a miss gives null, and the child mapper procures a new
            // one.
            CustomerAccountPlanPropertyId relModelId = mapperCustomerAccountPlanProperty.createModelId(dtoCustomerAccountPlanProperty);
            ICustomerAccountPlanProperty modelCustomerAccountPlanProperty = mapperCustomerAccountPlanProperty.dtoToModel(dtoCustomerAccountPlanProperty, mapOfCustomerAccountPlanPropertyModelsById.get(relModelId), relModelId);
            argModel.addCustomerAccountPlanProperty(modelCustomerAccountPlanProperty);
        }
        
        return argModel;
    }

    public CustomerAccountPlan modelToDto(ICustomerAccountPlan argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * Returns null for a null model; through modelToDto a new DTO is always created and filled.
     */
    protected CustomerAccountPlan modelToDtoImpl(ICustomerAccountPlan argModel, CustomerAccountPlan argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new CustomerAccountPlan();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        
        final CustomerAccountPlanDAO theDao = ((CustomerAccountPlanDAO)((IDataModelImpl)argModel)
                .getDAO());
        argDto.setOrganizationId((theDao.getOrganizationId()));
        argDto.setCustAccountCode((theDao.getCustAccountCode()));
        argDto.setPlanId((theDao.getPlanId()));
        argDto.setOrgCode((theDao.getOrgCode()));
        argDto.setOrgValue((theDao.getOrgValue()));
        argDto.setPlanDescription((theDao.getPlanDescription()));
        argDto.setEffectiveDate((theDao.getEffectiveDate()));
        argDto.setExpirationDate((theDao.getExpirationDate()));
        argDto.setDisplayOrder((theDao.getDisplayOrder()));
        
        // A fresh list always replaces the DTO's properties. A model without properties yields an
        // empty, non-null list, kept in the model's order.
        List<CustomerAccountPlanProperty> listCustomerAccountPlanProperty = new ArrayList<CustomerAccountPlanProperty>();
        for (ICustomerAccountPlanProperty modelCustomerAccountPlanProperty : (argModel.getProperties())) {
            listCustomerAccountPlanProperty.add(MapperCustomerAccountPlanProperty.getInstance().modelToDto(modelCustomerAccountPlanProperty));
        }
        argDto.setProperties(listCustomerAccountPlanProperty);
        
        return argDto;
    }
}
