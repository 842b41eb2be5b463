/*
 * Converts a single shipping fee tier property between its DTO and its persistence model in both
 * directions, copying each field to or from the model's DAO. It has no children of its own.
 * MapperShippingFeeTier uses it through getInstance for every entry in a tier's property list.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ShippingFeeTierProperty;
import dtv.xst.dao.com.IShippingFeeTierProperty;
import dtv.xst.dao.com.ShippingFeeTierPropertyId;
import dtv.xst.dao.com.impl.ShippingFeeTierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperShippingFeeTierProperty extends AbstractCleanDTOMapper {
    
    private static AtomicReference<MapperShippingFeeTierProperty> ATOMICINSTANCE =
        new AtomicReference<>();
    
    public MapperShippingFeeTierProperty() {
        super();
    }
    
    /**
     * Creates the shared mapper lazily. When threads race, only the first compareAndSet stores its
     * instance, and the others return that stored instance instead of their own.
     */
    public static MapperShippingFeeTierProperty getInstance() {
        MapperShippingFeeTierProperty mapper =
            MapperShippingFeeTierProperty.ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperShippingFeeTierProperty();
            if(! MapperShippingFeeTierProperty.ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return MapperShippingFeeTierProperty.ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * The key repeats the parent tier's three key fields and adds the property code. For example,
     * two properties of the same tier differ only in property code. A null DTO throws a
     * NullPointerException here.
     */
    public ShippingFeeTierPropertyId createModelId( ShippingFeeTierProperty argDto )
        throws Exception {
        ShippingFeeTierPropertyId id = new ShippingFeeTierPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRuleName(argDto.getRuleName());
        id.setParentRuleName(argDto.getParentRuleName());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }
    
    public IShippingFeeTierProperty dtoToModel( ShippingFeeTierProperty argDto )
        throws Exception {
        return dtoToModel(argDto, null, null);
    }
    
    public IShippingFeeTierProperty dtoToModel( ShippingFeeTierProperty argDto,
        IShippingFeeTierProperty argModel, ShippingFeeTierPropertyId argModelId )
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    protected IShippingFeeTierProperty dtoToModelImpl( ShippingFeeTierProperty argDto,
        IShippingFeeTierProperty argModel, ShippingFeeTierPropertyId argModelId )
        throws Exception {
        if( argDto == null ) {
            return null;
        }
        // When the parent mapper supplies both a reused model and its id, nothing is procured. If
        // the model is null, a new one is procured under either the given id or the one derived
        // from the DTO.
        ShippingFeeTierPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if( argModel == null ) {
            argModel = procureModel(modelId, IShippingFeeTierProperty.class);
        }
        // The base step runs before the field copies, so these copies win for any field both of
        // them write.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a ShippingFeeTierPropertyDAO, or this
        // cast throws ClassCastException.
        ShippingFeeTierPropertyDAO theDao =
            (ShippingFeeTierPropertyDAO)((IDataModelImpl) argModel).getDAO();
        
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRuleName(argDto.getRuleName());
        theDao.setParentRuleName(argDto.getParentRuleName());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }
    
    public ShippingFeeTierProperty modelToDto( IShippingFeeTierProperty argModel )
        throws Exception {
        return modelToDtoImpl(argModel, null);
    }
    
    /**
     * A null model yields null. Otherwise a passed DTO is filled in place, or a new one is created
     * when none is passed. All four value fields are copied whatever the type says.
     */
    protected ShippingFeeTierProperty modelToDtoImpl( IShippingFeeTierProperty argModel,
        ShippingFeeTierProperty argDto )
        throws Exception {
        if( argModel == null ) {
            return null;
        }
        if( argDto == null ) {
            argDto = new ShippingFeeTierProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        ShippingFeeTierPropertyDAO theDao =
            (ShippingFeeTierPropertyDAO)((IDataModelImpl) argModel).getDAO();
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRuleName(theDao.getRuleName());
        argDto.setParentRuleName(theDao.getParentRuleName());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        
        return argDto;
    }
    
}
