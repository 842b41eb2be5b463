package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DeviceFiscalInfo;
import dtv.xst.cleandto.ctl.DeviceFiscalInfoProperty;
import dtv.xst.dao.ctl.DeviceFiscalInfoId;
import dtv.xst.dao.ctl.DeviceFiscalInfoPropertyId;
import dtv.xst.dao.ctl.IDeviceFiscalInfo;
import dtv.xst.dao.ctl.IDeviceFiscalInfoProperty;
import dtv.xst.dao.ctl.impl.DeviceFiscalInfoDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for the {@link DeviceFiscalInfo CleanDTO} and {@link IDeviceFiscalInfo Model}
 */
public class MapperDeviceFiscalInfo extends AbstractCleanDTOMapper {
     /**
      * Holds the single shared mapper; it starts empty and is filled lazily by getInstance, so no
      * instance exists until the first call.
      */
     private static AtomicReference<MapperDeviceFiscalInfo> ATOMICINSTANCE = new AtomicReference<>();
   
     /**
      * Lazy singleton without locking: two threads may each build a mapper, but compareAndSet lets
      * only the first one stored win, and every caller gets that stored instance.
      */
     public static MapperDeviceFiscalInfo getInstance() {
          MapperDeviceFiscalInfo mapper = ATOMICINSTANCE.get();
          if (mapper == null) {
               mapper = new MapperDeviceFiscalInfo();
               // Losing the race means another thread stored its mapper first; return that one so
               // all callers share a single instance and this one is discarded.
               if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                    return ATOMICINSTANCE.get();
               }
          }
          return mapper;
     }

     /**
     * Create a {@link DeviceFiscalInfoId} from the data within a {@link DeviceFiscalInfo}.
     * @param argDto the CleanDTO to use as a source.
     * @return A DeviceFiscalInfoId created from the necessary properties of the DeviceFiscalInfo.
     * @throws Exception if anything goes wrong.
     */
     public DeviceFiscalInfoId createModelId(DeviceFiscalInfo argDto) throws Exception  {
          DeviceFiscalInfoId id = new DeviceFiscalInfoId();
          // Only these five fields form the key, so two DTOs that agree on them map to the same id
          // even if device id, status or session number differ.
          id.setOrganizationId(argDto.getOrganizationId());
          id.setRetailLocationId(argDto.getRetailLocationId());
          id.setWorkstationId(argDto.getWorkstationId());
          id.setHardwareFamilyType(argDto.getHardwareFamilyType());
          id.setHardwareUse(argDto.getHardwareUse());
          return id;
     }

     /**
     * Convert a {@link DeviceFiscalInfo} DTO to a {@link IDeviceFiscalInfo Model}, using the information within the DTO to resolve the ID and use that to procure the model.
     * @param argDto the DTO to use as a source.
     * @return a Model equivalent of the supplied DTO.
     * @throws Exception if anything goes wrong.
     * @see #dtoToModelImpl(DeviceFiscalInfo,IDeviceFiscalInfo,DeviceFiscalInfoId)
     */
     public IDeviceFiscalInfo dtoToModel(DeviceFiscalInfo argDto) throws Exception {
          return dtoToModel(argDto, null, null);
     }

     /**
     * Convert a {@link DeviceFiscalInfo} DTO to a {@link IDeviceFiscalInfo Model}.
     * @param argDto the DTO to use as a source.
     * @param argModel the optional Model to populate, if instantiated. If not supplied, the model will be instantiated using the information within the DTO and the key generated from that information.
     * @param argModelId the optional Model ID to use in procuring the Model, if the model is not supplied. If this is not supplied, it will be instantiated using the information within the DTO.
     * @return a Model equivalent of the supplied DTO.
     * @throws Exception if anything goes wrong.
     * @see #dtoToModelImpl(DeviceFiscalInfo,IDeviceFiscalInfo,DeviceFiscalInfoId)
     */
     public IDeviceFiscalInfo dtoToModel(DeviceFiscalInfo argDto, IDeviceFiscalInfo argModel, DeviceFiscalInfoId argModelId) throws Exception {
          return dtoToModelImpl(argDto, argModel, argModelId);
     }

     /**
     * Implementation of the DTO to Model converter. This method takes all of the data elements within a DTO and assigns them to a Model. This allows an end user to override other methods on the converter while calling directly into this one.
     * @param argDto the DTO to use as a source.
     * @param argModel the optional Model to populate, if instantiated. If not supplied, the model will be instantiated using the information within the DTO and the key generated from that information.
     * @param argModelId the optional Model ID to use in procuring the Model, if the model is not supplied. If this is not supplied, it will be instantiated using the information within the DTO.
     * @return a Model equivalent of the supplied DTO.
     * @throws Exception if anything goes wrong.
     */
     protected IDeviceFiscalInfo dtoToModelImpl(DeviceFiscalInfo argDto, IDeviceFiscalInfo argModel, DeviceFiscalInfoId argModelId) throws Exception {
          if (argDto == null) {
               return null;
          }
          // A caller-supplied id takes precedence over one built from the DTO, so the key used to
          // procure the model can differ from the DTO's own key fields.
          DeviceFiscalInfoId modelId = argModelId != null ? argModelId : createModelId(argDto);
          IDeviceFiscalInfo model = argModel;
          if (model == null) {
               // Only reached when no model was passed in; with a model supplied, the id is used
               // solely for the superclass step.
               model = procureModel(modelId, IDeviceFiscalInfo.class);
          }
          // The superclass step runs before the DAO fields are set, so any value it writes to the
          // same fields is overwritten by the DTO values below.
          super.dtoToModelImpl(argDto, model, modelId);
          // The cast assumes the model is backed by a DeviceFiscalInfoDAO; any other
          // implementation fails here with a ClassCastException.
          DeviceFiscalInfoDAO theDao = (DeviceFiscalInfoDAO) ((IDataModelImpl) model).getDAO();
          theDao.setOrganizationId(argDto.getOrganizationId());
          theDao.setRetailLocationId(argDto.getRetailLocationId());
          theDao.setWorkstationId(argDto.getWorkstationId());
          theDao.setHardwareFamilyType(argDto.getHardwareFamilyType());
          theDao.setHardwareUse(argDto.getHardwareUse());
          theDao.setDeviceId(argDto.getDeviceId());
          theDao.setStatus(argDto.getStatus());
          theDao.setFiscalSessionNumber(argDto.getFiscalSessionNumber());
          // Keep the existing child models by id so they can be reused while the child list is rebuilt from the DTO.
          Map<DeviceFiscalInfoPropertyId, IDeviceFiscalInfoProperty> mapOfDeviceFiscalInfoPropertyModelsById = model.getProperties().stream().collect(Collectors.toMap(e -> (DeviceFiscalInfoPropertyId) e.getObjectId(), e -> e));
          // Clearing after the map is built is what makes the DTO list authoritative: children
          // absent from the DTO are dropped, and surviving ones are re-added by id.
          model.getProperties().clear();
          // An empty DTO list leaves the model with no properties; a null list throws
          // NullPointerException here after the children were already cleared.
          for (DeviceFiscalInfoProperty dtoDeviceFiscalInfoProperty : argDto.getProperties()) {
               MapperDeviceFiscalInfoProperty mapperDeviceFiscalInfoProperty = MapperDeviceFiscalInfoProperty.getInstance();
               DeviceFiscalInfoPropertyId relModelId = mapperDeviceFiscalInfoProperty.createModelId(dtoDeviceFiscalInfoProperty);
               // Passing the matched existing child makes it updated in place rather than procured
               // again; an unmatched id gets null and a newly procured child.
               IDeviceFiscalInfoProperty modelDeviceFiscalInfoProperty = mapperDeviceFiscalInfoProperty.dtoToModel(dtoDeviceFiscalInfoProperty, mapOfDeviceFiscalInfoPropertyModelsById.get(relModelId), relModelId);
               // Children are re-added in DTO order, so the model order follows the DTO, not the
               // order before the call.
               model.addDeviceFiscalInfoProperty(modelDeviceFiscalInfoProperty);
          }
          return model;
     }

     /**
     * Convert a {@link IDeviceFiscalInfo Model} to a {@link DeviceFiscalInfo DTO}.
     * @param argModel the Model to use as a source.
     * @return a DTO equivalent of the supplied Model.
     * @throws Exception if anything goes wrong.
     * @see #modelToDtoImpl(IDeviceFiscalInfo,DeviceFiscalInfo)
     */
     public DeviceFiscalInfo modelToDto(IDeviceFiscalInfo argModel) throws Exception {
          return modelToDtoImpl(argModel, null);
     }

     /**
     * Implementation of the Model to DTO converter. This method takes all of the data elements within a Model and assigns them to a DTO. This allows an end user to override other methods on the converter while calling directly into this one.
     * @param argModel  the Model to use as a source.
     * @param argDto the optional DTO to populate, if instantiated. If not supplied, the DTO will be instantiated using the information within the Model.
     * @return a DTO equivalent of the supplied Model.
     * @throws Exception if anything goes wrong.
     */
     protected DeviceFiscalInfo modelToDtoImpl(IDeviceFiscalInfo argModel, DeviceFiscalInfo argDto) throws Exception {
          // A null model yields a null DTO rather than an empty one.
          if (argModel == null) {
               return null;
          }
          DeviceFiscalInfo dtoDto = argDto;
          if (dtoDto == null) {
               dtoDto = new DeviceFiscalInfo();
          }
          super.modelToDtoImpl(argModel, dtoDto);
          // Same cast rule as the DTO-to-model direction: the model must be backed by a
          // DeviceFiscalInfoDAO.
          DeviceFiscalInfoDAO theDao = (DeviceFiscalInfoDAO) ((IDataModelImpl) argModel).getDAO();
          dtoDto.setOrganizationId(theDao.getOrganizationId());
          dtoDto.setRetailLocationId(theDao.getRetailLocationId());
          dtoDto.setWorkstationId(theDao.getWorkstationId());
          dtoDto.setHardwareFamilyType(theDao.getHardwareFamilyType());
          dtoDto.setHardwareUse(theDao.getHardwareUse());
          dtoDto.setDeviceId(theDao.getDeviceId());
          dtoDto.setStatus(theDao.getStatus());
          dtoDto.setFiscalSessionNumber(theDao.getFiscalSessionNumber());
          // A fresh list always replaces whatever properties a supplied DTO held, so reused DTOs
          // do not accumulate children.
          List<DeviceFiscalInfoProperty> listDeviceFiscalInfoProperty = new ArrayList<>();
          for (IDeviceFiscalInfoProperty modelDeviceFiscalInfoProperty : argModel.getProperties()) {
               listDeviceFiscalInfoProperty.add(MapperDeviceFiscalInfoProperty.getInstance().modelToDto(modelDeviceFiscalInfoProperty));
          }
          dtoDto.setProperties(listDeviceFiscalInfoProperty);
          return dtoDto;
     }
}
