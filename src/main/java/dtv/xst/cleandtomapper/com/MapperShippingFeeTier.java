/*
 * Converts shipping fee tier records between the DTO form and the persistence model in both
 * directions, together with each tier's list of property children. dtoToModel takes the key from
 * the caller or derives it from the DTO, and obtains a model when none is passed. It then copies
 * each scalar field onto the model's DAO and rebuilds the child list through
 * MapperShippingFeeTierProperty, reusing child models whose ids match. modelToDto reads the same
 * fields back from the DAO and converts each child with that same mapper.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ShippingFeeTier;
import dtv.xst.cleandto.com.ShippingFeeTierProperty;
import dtv.xst.dao.com.IShippingFeeTier;
import dtv.xst.dao.com.IShippingFeeTierProperty;
import dtv.xst.dao.com.ShippingFeeTierId;
import dtv.xst.dao.com.ShippingFeeTierPropertyId;
import dtv.xst.dao.com.impl.ShippingFeeTierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperShippingFeeTier extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperShippingFeeTier> ATOMICINSTANCE = new AtomicReference<>();
    
    public MapperShippingFeeTier() {
        super();
    }
    
    /**
     * Creates the shared mapper lazily without locking. If two threads race, both may build one,
     * but only the first compareAndSet succeeds. The losing thread then returns the winner's
     * instance, so every caller of this method gets the same object.
     */
    public static MapperShippingFeeTier getInstance() {
        MapperShippingFeeTier mapper = MapperShippingFeeTier.ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperShippingFeeTier();
            if(! MapperShippingFeeTier.ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return MapperShippingFeeTier.ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * Only organization id, rule name and parent rule name form the key; the other DTO fields play
     * no part in identity. A null DTO fails here with a NullPointerException, which is why
     * dtoToModelImpl checks for null before calling this.
     */
    public ShippingFeeTierId createModelId( ShippingFeeTier argDto )
        throws Exception {
        ShippingFeeTierId id = new ShippingFeeTierId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRuleName(argDto.getRuleName());
        id.setParentRuleName(argDto.getParentRuleName());
        return id;
    }
    
    public IShippingFeeTier dtoToModel( ShippingFeeTier argDto )
        throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public IShippingFeeTier dtoToModel( ShippingFeeTier argDto, IShippingFeeTier argModel,
        ShippingFeeTierId argModelId )
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IShippingFeeTier dtoToModelImpl( ShippingFeeTier argDto, IShippingFeeTier argModel,
        ShippingFeeTierId argModelId )
        throws Exception {
        if( argDto == null ) {
            return null;
        }
        // A caller-supplied id is used even if it disagrees with the DTO's key fields. A model
        // that is passed in is updated in place; only when none is passed is one procured for the
        // key.
        ShippingFeeTierId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if( argModel == null ) {
            argModel = procureModel(modelId, IShippingFeeTier.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by a ShippingFeeTierDAO, or this cast throws
        // ClassCastException. The copies below run after the base step, so for any field both
        // write, these values are the ones that remain.
        ShippingFeeTierDAO theDao = (ShippingFeeTierDAO)((IDataModelImpl) argModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRuleName(argDto.getRuleName());
        theDao.setParentRuleName(argDto.getParentRuleName());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setPriority(argDto.getPriority());
        theDao.setFeeType(argDto.getFeeType());
        theDao.setFeeValue(argDto.getFeeValue());
        theDao.setShipMethod(argDto.getShipMethod());
        theDao.setMinPrice(argDto.getMinPrice());
        theDao.setMaxPrice(argDto.getMaxPrice());
        theDao.setItemId(argDto.getItemId());
        theDao.setRuleType(argDto.getRuleType());
        theDao.setParam1(argDto.getParam1());
        theDao.setParam2(argDto.getParam2());
        
        // existing child models by id, so they are reused instead of procured again
        Map<ShippingFeeTierPropertyId, IShippingFeeTierProperty> mapOfShippingFeeTierPropertyModelsById =
            argModel.getProperties()
                .stream()
                .collect(Collectors
                    .toMap(e -> (ShippingFeeTierPropertyId) e.getObjectId(), e -> e));
        // The id map is built before this clear because the clear empties the list it reads from.
        // Example: the model has children with property codes A and B, and the DTO has B and C.
        // B's existing model is updated, C gets a newly procured one, and A is dropped. If two
        // existing children have equal ids, Collectors.toMap throws IllegalStateException before
        // anything is cleared.
        argModel.getProperties().clear();
        for( ShippingFeeTierProperty dtoShippingFeeTierProperty : argDto.getProperties() ) {
            MapperShippingFeeTierProperty mapperShippingFeeTierProperty =
                MapperShippingFeeTierProperty.getInstance();
            // On a map miss, null is passed as the model, so the child mapper procures a new one.
            // The id computed here is passed along so the child mapper does not derive it again.
            ShippingFeeTierPropertyId relModelId = mapperShippingFeeTierProperty.createModelId(dtoShippingFeeTierProperty);
            IShippingFeeTierProperty modelShippingFeeTierProperty =
                mapperShippingFeeTierProperty.dtoToModel(dtoShippingFeeTierProperty,
                                         mapOfShippingFeeTierPropertyModelsById.get(relModelId), relModelId);
            argModel.addShippingFeeTierProperty(modelShippingFeeTierProperty);
        }
        return argModel;
    }
    
    public ShippingFeeTier modelToDto( IShippingFeeTier argModel )
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    protected ShippingFeeTier modelToDtoImpl( IShippingFeeTier argModel, ShippingFeeTier argDto )
        throws Exception {
        if( argModel == null ) {
            return null;
        }
        if( argDto == null ) {
            argDto = new ShippingFeeTier();
        }
        super.modelToDtoImpl(argModel, argDto);
        ShippingFeeTierDAO theDao = (ShippingFeeTierDAO)((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRuleName(theDao.getRuleName());
        argDto.setParentRuleName(theDao.getParentRuleName());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setPriority(theDao.getPriority());
        argDto.setFeeType(theDao.getFeeType());
        argDto.setFeeValue(theDao.getFeeValue());
        argDto.setShipMethod(theDao.getShipMethod());
        argDto.setMinPrice(theDao.getMinPrice());
        argDto.setMaxPrice(theDao.getMaxPrice());
        argDto.setItemId(theDao.getItemId());
        argDto.setRuleType(theDao.getRuleType());
        argDto.setParam1(theDao.getParam1());
        argDto.setParam2(theDao.getParam2());
        
        // A fresh list always replaces the DTO's properties. A passed-in DTO therefore keeps none
        // of its old children, and a model with no children yields an empty list rather than null.
        List<ShippingFeeTierProperty> listShippingFeeTierProperty =
            new ArrayList<ShippingFeeTierProperty>();
        for( IShippingFeeTierProperty modelShippingFeeTierProperty : argModel.getProperties() ) {
            listShippingFeeTierProperty.add(MapperShippingFeeTierProperty.getInstance()
                .modelToDto(modelShippingFeeTierProperty));
        }
        argDto.setProperties(listShippingFeeTierProperty);
        return argDto;
    }
    
}
