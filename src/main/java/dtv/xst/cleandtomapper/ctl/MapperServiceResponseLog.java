/*
 * Converts a service response log, together with its child properties, between its transfer object
 * and its persistent model. MapperServiceResponseLogProperty maps the children. Going to the
 * model, seven fields are copied onto the DAO and the child list is rebuilt from the DTO, reusing
 * each existing child model whose id matches. Going to the DTO, the fields are copied back and a
 * new child DTO list is built. The base class maps first in both directions.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.ServiceResponseLog;
import dtv.xst.cleandto.ctl.ServiceResponseLogProperty;
import dtv.xst.dao.ctl.IServiceResponseLog;
import dtv.xst.dao.ctl.IServiceResponseLogProperty;
import dtv.xst.dao.ctl.ServiceResponseLogId;
import dtv.xst.dao.ctl.ServiceResponseLogPropertyId;
import dtv.xst.dao.ctl.impl.ServiceResponseLogDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperServiceResponseLog extends AbstractCleanDTOMapper{
    
    //Boilerplate cruft allowing singleton behaviour                        
    private static AtomicReference<MapperServiceResponseLog> ATOMICINSTANCE = new AtomicReference<MapperServiceResponseLog>();
    
    /**
     * compareAndSet stores only the first mapper. A thread that loses the race drops its own
     * instance and returns the stored one.
     */
    public static MapperServiceResponseLog getInstance(){
        MapperServiceResponseLog mapper = ATOMICINSTANCE.get();
        if(mapper==null){
          mapper = new MapperServiceResponseLog();
          if(ATOMICINSTANCE.compareAndSet(null, mapper)){
             return mapper;
          } else{
            return ATOMICINSTANCE.get();
          }
        }
                    
        return mapper;
    }
               
    /**
     * The key is organization, system id and message id. A null DTO throws NullPointerException
     * here.
     */
    public ServiceResponseLogId createModelId(ServiceResponseLog argDto) throws Exception {
        ServiceResponseLogId id = new ServiceResponseLogId();

        id.setOrganizationId(argDto.getOrganizationId());

        id.setSystemId(argDto.getSystemId());

        id.setMessageId(argDto.getMessageId());

        return id;
    }           
           
    public IServiceResponseLog dtoToModel(ServiceResponseLog argDto) throws Exception {
        // Null for both the model and the id means the id is derived from the DTO and a model is
        // procured.
        return dtoToModel(argDto, null /* argModel */, null /* argModelId */);
    }

    public IServiceResponseLog dtoToModel(ServiceResponseLog argDto,
		IServiceResponseLog argModel,
        ServiceResponseLogId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel,  argModelId);  
    }
    
    protected IServiceResponseLog dtoToModelImpl(ServiceResponseLog argDto,
			IServiceResponseLog argModel,
            ServiceResponseLogId argModelId) throws Exception {
        // A null DTO maps to null before any id or model work is done.
        if(argDto == null) {
            return null;
        }
                     
        // An id supplied by the caller takes precedence over one built from the DTO.
        ServiceResponseLogId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if(argModel == null) {
            argModel = (IServiceResponseLog)procureModel(modelId, IServiceResponseLog.class);
        }

        // The base-class mapping runs before the field and child copies, so these copies are
        // applied last.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The casts throw ClassCastException unless the model is an IDataModelImpl backed by a
        // ServiceResponseLogDAO.
        ServiceResponseLogDAO theDao = ((ServiceResponseLogDAO)((IDataModelImpl)argModel).getDAO());

        // The key fields come from the DTO, even if a different id was passed in.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setSystemId(argDto.getSystemId());
        theDao.setMessageId(argDto.getMessageId());
        theDao.setMessageCount(argDto.getMessageCount());
        theDao.setReferenceId(argDto.getReferenceId());
        theDao.setError(argDto.getError());
        theDao.setDetail(argDto.getDetail());
        
        // Existing children are indexed by object id before the clear below empties the list. A
        // duplicate id makes Collectors.toMap throw IllegalStateException.
        Map<ServiceResponseLogPropertyId, IServiceResponseLogProperty> mapOfServiceResponseLogPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (ServiceResponseLogPropertyId)e.getObjectId(), e -> e));
        // After the clear, the list holds only what the loop adds. For example, if the model holds
        // P1 and P2 and the DTO holds P2 and P3, P2's model is updated, P3 is procured, and P1 is
        // not re-added.
        argModel.getProperties().clear();
        for(ServiceResponseLogProperty dtoServiceResponseLogProperty : argDto.getProperties()) {
            MapperServiceResponseLogProperty mapperServiceResponseLogProperty = MapperServiceResponseLogProperty.getInstance();
            // The child's id is built from the DTO so it can be matched in the index. A miss
            // passes null, and the child mapper procures a new model.
            ServiceResponseLogPropertyId relModelId = mapperServiceResponseLogProperty.createModelId(dtoServiceResponseLogProperty);
            IServiceResponseLogProperty modelServiceResponseLogProperty = mapperServiceResponseLogProperty.dtoToModel(
                            dtoServiceResponseLogProperty,
                            mapOfServiceResponseLogPropertyModelsById.get(relModelId),
                            relModelId);
            // Children are appended in the order the DTO lists them.
            argModel.addServiceResponseLogProperty(modelServiceResponseLogProperty);
        }

        return argModel;
    } 
    
    public ServiceResponseLog modelToDto(IServiceResponseLog argModel) throws Exception {   
        return modelToDtoImpl(argModel,  null);   
    }
    
    /**
     * A null model yields null. modelToDto passes null for argDto, so a new DTO is created.
     */
    protected ServiceResponseLog modelToDtoImpl(IServiceResponseLog argModel, ServiceResponseLog argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new ServiceResponseLog();
        }
        super.modelToDtoImpl(argModel, argDto); 
        ServiceResponseLogDAO theDao = ((ServiceResponseLogDAO)((IDataModelImpl)argModel).getDAO());

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setSystemId(theDao.getSystemId());
        argDto.setMessageId(theDao.getMessageId());
        argDto.setMessageCount(theDao.getMessageCount());
        argDto.setReferenceId(theDao.getReferenceId());
        argDto.setError(theDao.getError());
        argDto.setDetail(theDao.getDetail());

        // A new list is built in the model's child order, and it replaces any list the DTO already
        // held.
        List<ServiceResponseLogProperty> listServiceResponseLogProperty = new ArrayList<ServiceResponseLogProperty>();
        for(IServiceResponseLogProperty modelServiceResponseLogProperty: argModel.getProperties()) {
            listServiceResponseLogProperty.add(MapperServiceResponseLogProperty.getInstance().modelToDto(modelServiceResponseLogProperty));
        }
        argDto.setProperties(listServiceResponseLogProperty);

        return argDto;
    } 

    
    
}
