/*
 * Converts an offline POS transaction, together with its list of child properties, between its
 * transfer object and its persistent model. MapperOfflinePOSTransactionProperty maps the children.
 * Going to the model, the parent's fields are copied onto its DAO and the child list is rebuilt
 * from the DTO, reusing each existing child model whose id matches. Going to the DTO, the fields
 * are copied back and a new list of child DTOs is built. In both directions the base class maps
 * before the fields are copied.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.OfflinePOSTransaction;
import dtv.xst.cleandto.ctl.OfflinePOSTransactionProperty;
import dtv.xst.dao.ctl.IOfflinePOSTransaction;
import dtv.xst.dao.ctl.IOfflinePOSTransactionProperty;
import dtv.xst.dao.ctl.OfflinePOSTransactionId;
import dtv.xst.dao.ctl.OfflinePOSTransactionPropertyId;
import dtv.xst.dao.ctl.impl.OfflinePOSTransactionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperOfflinePOSTransaction extends AbstractCleanDTOMapper{
    
    //Boilerplate cruft allowing singleton behaviour                        
    private static AtomicReference<MapperOfflinePOSTransaction> ATOMICINSTANCE = new AtomicReference<MapperOfflinePOSTransaction>();
    
    /**
     * compareAndSet stores only the first mapper. A thread that loses the race drops its own
     * instance and returns the stored one.
     */
    public static MapperOfflinePOSTransaction getInstance(){
        MapperOfflinePOSTransaction mapper = ATOMICINSTANCE.get();
        if(mapper==null){
          mapper = new MapperOfflinePOSTransaction();
          if(ATOMICINSTANCE.compareAndSet(null, mapper)){
             return mapper;
          } else{
            return ATOMICINSTANCE.get();
          }
        }
                    
        return mapper;
    }
               
    /**
     * The key is the organization id plus the uuid. A null DTO throws NullPointerException here.
     */
    public OfflinePOSTransactionId createModelId(OfflinePOSTransaction argDto) throws Exception {
        OfflinePOSTransactionId id = new OfflinePOSTransactionId();

        id.setOrganizationId(argDto.getOrganizationId());

        id.setUuid(argDto.getUuid());

        return id;
    }           
           
    public IOfflinePOSTransaction dtoToModel(OfflinePOSTransaction argDto) throws Exception {
        // Null for both the model and the id means the id is derived from the DTO and a model is
        // procured.
        return dtoToModel(argDto, null /* argModel */, null /* argModelId */);
    }

    public IOfflinePOSTransaction dtoToModel(OfflinePOSTransaction argDto,
		IOfflinePOSTransaction argModel,
        OfflinePOSTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel,  argModelId);  
    }
    
    protected IOfflinePOSTransaction dtoToModelImpl(OfflinePOSTransaction argDto,
			IOfflinePOSTransaction argModel,
            OfflinePOSTransactionId argModelId) throws Exception {
        // A null DTO maps to null before any id or model work is done.
        if(argDto == null) {
            return null;
        }
                     
        // An id supplied by the caller takes precedence over one built from the DTO.
        OfflinePOSTransactionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if(argModel == null) {
            argModel = (IOfflinePOSTransaction)procureModel(modelId, IOfflinePOSTransaction.class);
        }

        // The base-class mapping runs first, so the field and child copies below are applied after
        // it.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The casts throw ClassCastException if the model is not an IDataModelImpl backed by an
        // OfflinePOSTransactionDAO.
        OfflinePOSTransactionDAO theDao = ((OfflinePOSTransactionDAO)((IDataModelImpl)argModel).getDAO());

        // The key fields come from the DTO, even if a different id was passed in.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setUuid(argDto.getUuid());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTimestampEnd(argDto.getTimestampEnd());
        theDao.setCustomerEmail(argDto.getCustomerEmail());
        theDao.setSaleItemsCount(argDto.getSaleItemsCount());
        theDao.setTransTotal(argDto.getTransTotal());
        theDao.setSerializedData(argDto.getSerializedData());
        theDao.setProcessedFlag(argDto.getProcessedFlag());
        
        // Current children are indexed by object id before the clear below would drop them from
        // the list. Collectors.toMap throws IllegalStateException if two children share an id.
        Map<OfflinePOSTransactionPropertyId, IOfflinePOSTransactionProperty> mapOfOfflinePOSTransactionPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (OfflinePOSTransactionPropertyId)e.getObjectId(), e -> e));
        // Only the children present in the DTO are added back. For example, if the model holds A
        // and B and the DTO holds B and C, B's model is reused and updated, C is procured new, and
        // A is left out of the list.
        argModel.getProperties().clear();
        for(OfflinePOSTransactionProperty dtoOfflinePOSTransactionProperty : argDto.getProperties()) {
            MapperOfflinePOSTransactionProperty mapperOfflinePOSTransactionProperty = MapperOfflinePOSTransactionProperty.getInstance();
            // The child's id is built from the DTO so it can be looked up in the index. A miss
            // returns null, and the child mapper then procures a model for that id.
            OfflinePOSTransactionPropertyId relModelId = mapperOfflinePOSTransactionProperty.createModelId(dtoOfflinePOSTransactionProperty);
            IOfflinePOSTransactionProperty modelOfflinePOSTransactionProperty = mapperOfflinePOSTransactionProperty.dtoToModel(
                            dtoOfflinePOSTransactionProperty,
                            mapOfOfflinePOSTransactionPropertyModelsById.get(relModelId),
                            relModelId);
            // Children are added in the order the DTO lists them.
            argModel.addOfflinePOSTransactionProperty(modelOfflinePOSTransactionProperty);
        }

        return argModel;
    } 
    
    public OfflinePOSTransaction modelToDto(IOfflinePOSTransaction argModel) throws Exception {   
        return modelToDtoImpl(argModel,  null);   
    }
    
    /**
     * A null model yields null. modelToDto always passes null for argDto, so it gets a new DTO.
     */
    protected OfflinePOSTransaction modelToDtoImpl(IOfflinePOSTransaction argModel, OfflinePOSTransaction argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new OfflinePOSTransaction();
        }
        super.modelToDtoImpl(argModel, argDto); 
        OfflinePOSTransactionDAO theDao = ((OfflinePOSTransactionDAO)((IDataModelImpl)argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setUuid(theDao.getUuid());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTimestampEnd(theDao.getTimestampEnd());
        argDto.setCustomerEmail(theDao.getCustomerEmail());
        argDto.setSaleItemsCount(theDao.getSaleItemsCount());
        argDto.setTransTotal(theDao.getTransTotal());
        argDto.setSerializedData(theDao.getSerializedData());
        argDto.setProcessedFlag(theDao.getProcessedFlag());

        // A new list is built on each call, in the model's child order, and it replaces any list
        // the DTO already held.
        List<OfflinePOSTransactionProperty> listOfflinePOSTransactionProperty = new ArrayList<OfflinePOSTransactionProperty>();
        for(IOfflinePOSTransactionProperty modelOfflinePOSTransactionProperty: argModel.getProperties()) {
            listOfflinePOSTransactionProperty.add(MapperOfflinePOSTransactionProperty.getInstance().modelToDto(modelOfflinePOSTransactionProperty));
        }
        argDto.setProperties(listOfflinePOSTransactionProperty);

        return argDto;
    } 

    
    
}
