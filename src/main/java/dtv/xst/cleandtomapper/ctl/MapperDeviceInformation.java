package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DeviceInformation;
import dtv.xst.cleandto.ctl.DeviceInformationProperty;
import dtv.xst.dao.ctl.DeviceInformationId;
import dtv.xst.dao.ctl.DeviceInformationPropertyId;
import dtv.xst.dao.ctl.IDeviceInformation;
import dtv.xst.dao.ctl.IDeviceInformationProperty;
import dtv.xst.dao.ctl.impl.DeviceInformationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for the {@link DeviceInformation CleanDTO} and {@link IDeviceInformation Model}
 */
public class MapperDeviceInformation extends AbstractCleanDTOMapper {
     /**
      * Holds the single shared mapper; empty until the first getInstance call fills it.
      */
     private static AtomicReference<MapperDeviceInformation> ATOMICINSTANCE = new AtomicReference<>();
   
     /**
      * Lazy singleton without locking: concurrent first calls may each build a mapper, but
      * compareAndSet keeps only the first stored one and all callers get it.
      */
     public static MapperDeviceInformation getInstance() {
          MapperDeviceInformation mapper = ATOMICINSTANCE.get();
          if (mapper == null) {
               mapper = new MapperDeviceInformation();
               // The losing thread discards its mapper and returns the instance another thread
               // stored.
               if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                    return ATOMICINSTANCE.get();
               }
          }
          return mapper;
     }

     /**
     * Create a {@link DeviceInformationId} from the data within a {@link DeviceInformation}.
     * @param argDto the CleanDTO to use as a source.
     * @return A DeviceInformationId created from the necessary properties of the DeviceInformation.
     * @throws Exception if anything goes wrong.
     */
     public DeviceInformationId createModelId(DeviceInformation argDto) throws Exception  {
          DeviceInformationId id = new DeviceInformationId();
          // Only organization, location, workstation and device sequence form the key; descriptive
          // fields such as serial number play no part in identity.
          id.setOrganizationId(argDto.getOrganizationId());
          id.setRetailLocationId(argDto.getRetailLocationId());
          id.setWorkstationId(argDto.getWorkstationId());
          id.setDeviceSeq(argDto.getDeviceSeq());
          return id;
     }

     /**
     * Convert a {@link DeviceInformation} DTO to a {@link IDeviceInformation Model}, using the information within the DTO to resolve the ID and use that to procure the model.
     * @param argDto the DTO to use as a source.
     * @return a Model equivalent of the supplied DTO.
     * @throws Exception if anything goes wrong.
     * @see #dtoToModelImpl(DeviceInformation,IDeviceInformation,DeviceInformationId)
     */
     public IDeviceInformation dtoToModel(DeviceInformation argDto) throws Exception {
          return dtoToModel(argDto, null, null);
     }

     /**
     * Convert a {@link DeviceInformation} DTO to a {@link IDeviceInformation Model}.
     * @param argDto the DTO to use as a source.
     * @param argModel the optional Model to populate, if instantiated. If not supplied, the model will be instantiated using the information within the DTO and the key generated from that information.
     * @param argModelId the optional Model ID to use in procuring the Model, if the model is not supplied. If this is not supplied, it will be instantiated using the information within the DTO.
     * @return a Model equivalent of the supplied DTO.
     * @throws Exception if anything goes wrong.
     * @see #dtoToModelImpl(DeviceInformation,IDeviceInformation,DeviceInformationId)
     */
     public IDeviceInformation dtoToModel(DeviceInformation argDto, IDeviceInformation argModel, DeviceInformationId argModelId) throws Exception {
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
     protected IDeviceInformation dtoToModelImpl(DeviceInformation argDto, IDeviceInformation argModel, DeviceInformationId argModelId) throws Exception {
          if (argDto == null) {
               return null;
          }
          // A caller-supplied id takes precedence over one built from the DTO's key fields.
          DeviceInformationId modelId = argModelId != null ? argModelId : createModelId(argDto);
          IDeviceInformation model = argModel;
          if (model == null) {
               // Procured only when no model was supplied.
               model = procureModel(modelId, IDeviceInformation.class);
          }
          // The superclass step runs first, so the DTO values set below overwrite any it wrote to
          // the same fields.
          super.dtoToModelImpl(argDto, model, modelId);
          // Assumes the model is backed by a DeviceInformationDAO; otherwise this throws
          // ClassCastException.
          DeviceInformationDAO theDao = (DeviceInformationDAO) ((IDataModelImpl) model).getDAO();
          theDao.setOrganizationId(argDto.getOrganizationId());
          theDao.setRetailLocationId(argDto.getRetailLocationId());
          theDao.setWorkstationId(argDto.getWorkstationId());
          theDao.setDeviceSeq(argDto.getDeviceSeq());
          theDao.setDeviceName(argDto.getDeviceName());
          theDao.setDeviceType(argDto.getDeviceType());
          theDao.setModel(argDto.getModel());
          theDao.setSerialNumber(argDto.getSerialNumber());
          theDao.setFirmware(argDto.getFirmware());
          theDao.setFirmwareDate(argDto.getFirmwareDate());
          theDao.setAssetStatus(argDto.getAssetStatus());
          // Keep the existing child models by id so they can be reused while the child list is rebuilt from the DTO.
          Map<DeviceInformationPropertyId, IDeviceInformationProperty> mapOfDeviceInformationPropertyModelsById = model.getProperties().stream().collect(Collectors.toMap(e -> (DeviceInformationPropertyId) e.getObjectId(), e -> e));
          // Clearing after indexing makes the DTO list authoritative: children not in the DTO are
          // removed, matching ones are reused.
          model.getProperties().clear();
          // An empty DTO list leaves no properties; a null list throws NullPointerException after
          // the children were already cleared.
          for (DeviceInformationProperty dtoDeviceInformationProperty : argDto.getProperties()) {
               MapperDeviceInformationProperty mapperDeviceInformationProperty = MapperDeviceInformationProperty.getInstance();
               DeviceInformationPropertyId relModelId = mapperDeviceInformationProperty.createModelId(dtoDeviceInformationProperty);
               // A matched existing child is updated in place; an unmatched id passes null so the
               // child mapper procures a new model.
               IDeviceInformationProperty modelDeviceInformationProperty = mapperDeviceInformationProperty.dtoToModel(dtoDeviceInformationProperty, mapOfDeviceInformationPropertyModelsById.get(relModelId), relModelId);
               // Re-adding in DTO order makes the model's child order follow the DTO.
               model.addDeviceInformationProperty(modelDeviceInformationProperty);
          }
          return model;
     }

     /**
     * Convert a {@link IDeviceInformation Model} to a {@link DeviceInformation DTO}.
     * @param argModel the Model to use as a source.
     * @return a DTO equivalent of the supplied Model.
     * @throws Exception if anything goes wrong.
     * @see #modelToDtoImpl(IDeviceInformation,DeviceInformation)
     */
     public DeviceInformation modelToDto(IDeviceInformation argModel) throws Exception {
          return modelToDtoImpl(argModel, null);
     }

     /**
     * Implementation of the Model to DTO converter. This method takes all of the data elements within a Model and assigns them to a DTO. This allows an end user to override other methods on the converter while calling directly into this one.
     * @param argModel  the Model to use as a source.
     * @param argDto the optional DTO to populate, if instantiated. If not supplied, the DTO will be instantiated using the information within the Model.
     * @return a DTO equivalent of the supplied Model.
     * @throws Exception if anything goes wrong.
     */
     protected DeviceInformation modelToDtoImpl(IDeviceInformation argModel, DeviceInformation argDto) throws Exception {
          // A null model yields a null DTO.
          if (argModel == null) {
               return null;
          }
          DeviceInformation dtoDto = argDto;
          if (dtoDto == null) {
               dtoDto = new DeviceInformation();
          }
          super.modelToDtoImpl(argModel, dtoDto);
          // Same cast rule: the model must be backed by a DeviceInformationDAO.
          DeviceInformationDAO theDao = (DeviceInformationDAO) ((IDataModelImpl) argModel).getDAO();
          dtoDto.setOrganizationId(theDao.getOrganizationId());
          dtoDto.setRetailLocationId(theDao.getRetailLocationId());
          dtoDto.setWorkstationId(theDao.getWorkstationId());
          dtoDto.setDeviceSeq(theDao.getDeviceSeq());
          dtoDto.setDeviceName(theDao.getDeviceName());
          dtoDto.setDeviceType(theDao.getDeviceType());
          dtoDto.setModel(theDao.getModel());
          dtoDto.setSerialNumber(theDao.getSerialNumber());
          dtoDto.setFirmware(theDao.getFirmware());
          dtoDto.setFirmwareDate(theDao.getFirmwareDate());
          dtoDto.setAssetStatus(theDao.getAssetStatus());
          // A new list replaces any properties already on a supplied DTO, so repeated use does not
          // accumulate children.
          List<DeviceInformationProperty> listDeviceInformationProperty = new ArrayList<>();
          for (IDeviceInformationProperty modelDeviceInformationProperty : argModel.getProperties()) {
               listDeviceInformationProperty.add(MapperDeviceInformationProperty.getInstance().modelToDto(modelDeviceInformationProperty));
          }
          dtoDto.setProperties(listDeviceInformationProperty);
          return dtoDto;
     }
}
