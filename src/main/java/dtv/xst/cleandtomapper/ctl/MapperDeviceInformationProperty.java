package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DeviceInformationProperty;
import dtv.xst.dao.ctl.DeviceInformationPropertyId;
import dtv.xst.dao.ctl.IDeviceInformationProperty;
import dtv.xst.dao.ctl.impl.DeviceInformationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for the {@link DeviceInformationProperty CleanDTO} and {@link IDeviceInformationProperty Model}
 */
public class MapperDeviceInformationProperty extends AbstractCleanDTOMapper {
     /**
      * Holds the single shared mapper; empty until the first getInstance call.
      */
     private static AtomicReference<MapperDeviceInformationProperty> ATOMICINSTANCE = new AtomicReference<>();
   
     /**
      * Lazy singleton without locking; compareAndSet keeps only the first stored mapper, so racing
      * callers all end up with the same instance.
      */
     public static MapperDeviceInformationProperty getInstance() {
          MapperDeviceInformationProperty mapper = ATOMICINSTANCE.get();
          if (mapper == null) {
               mapper = new MapperDeviceInformationProperty();
               // The losing thread discards its mapper and returns the stored one.
               if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                    return ATOMICINSTANCE.get();
               }
          }
          return mapper;
     }

     /**
     * Create a {@link DeviceInformationPropertyId} from the data within a {@link DeviceInformationProperty}.
     * @param argDto the CleanDTO to use as a source.
     * @return A DeviceInformationPropertyId created from the necessary properties of the DeviceInformationProperty.
     * @throws Exception if anything goes wrong.
     */
     public DeviceInformationPropertyId createModelId(DeviceInformationProperty argDto) throws Exception  {
          DeviceInformationPropertyId id = new DeviceInformationPropertyId();
          // The key is the parent's four key fields plus the property code; the parent mapper
          // relies on this to match existing children.
          id.setOrganizationId(argDto.getOrganizationId());
          id.setRetailLocationId(argDto.getRetailLocationId());
          id.setWorkstationId(argDto.getWorkstationId());
          id.setDeviceSeq(argDto.getDeviceSeq());
          // Two properties of one device sharing a code produce equal ids and so map to the same
          // child.
          id.setPropertyCode(argDto.getPropertyCode());
          return id;
     }

     /**
     * Convert a {@link DeviceInformationProperty} DTO to a {@link IDeviceInformationProperty Model}, using the information within the DTO to resolve the ID and use that to procure the model.
     * @param argDto the DTO to use as a source.
     * @return a Model equivalent of the supplied DTO.
     * @throws Exception if anything goes wrong.
     * @see #dtoToModelImpl(DeviceInformationProperty,IDeviceInformationProperty,DeviceInformationPropertyId)
     */
     public IDeviceInformationProperty dtoToModel(DeviceInformationProperty argDto) throws Exception {
          return dtoToModel(argDto, null, null);
     }

     /**
     * Convert a {@link DeviceInformationProperty} DTO to a {@link IDeviceInformationProperty Model}.
     * @param argDto the DTO to use as a source.
     * @param argModel the optional Model to populate, if instantiated. If not supplied, the model will be instantiated using the information within the DTO and the key generated from that information.
     * @param argModelId the optional Model ID to use in procuring the Model, if the model is not supplied. If this is not supplied, it will be instantiated using the information within the DTO.
     * @return a Model equivalent of the supplied DTO.
     * @throws Exception if anything goes wrong.
     * @see #dtoToModelImpl(DeviceInformationProperty,IDeviceInformationProperty,DeviceInformationPropertyId)
     */
     public IDeviceInformationProperty dtoToModel(DeviceInformationProperty argDto, IDeviceInformationProperty argModel, DeviceInformationPropertyId argModelId) throws Exception {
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
     protected IDeviceInformationProperty dtoToModelImpl(DeviceInformationProperty argDto, IDeviceInformationProperty argModel, DeviceInformationPropertyId argModelId) throws Exception {
          if (argDto == null) {
               return null;
          }
          // A supplied id wins; the parent mapper always passes one.
          DeviceInformationPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
          IDeviceInformationProperty model = argModel;
          if (model == null) {
               // A new model is procured only when no existing child was matched or supplied.
               model = procureModel(modelId, IDeviceInformationProperty.class);
          }
          // Runs before the setters, so the DTO values below take precedence.
          super.dtoToModelImpl(argDto, model, modelId);
          // Assumes a DeviceInformationPropertyDAO-backed model; otherwise ClassCastException.
          DeviceInformationPropertyDAO theDao = (DeviceInformationPropertyDAO) ((IDataModelImpl) model).getDAO();
          theDao.setOrganizationId(argDto.getOrganizationId());
          theDao.setRetailLocationId(argDto.getRetailLocationId());
          theDao.setWorkstationId(argDto.getWorkstationId());
          theDao.setDeviceSeq(argDto.getDeviceSeq());
          theDao.setPropertyCode(argDto.getPropertyCode());
          // All three value fields are copied unconditionally whatever the type; unused ones are
          // not cleared here.
          theDao.setType(argDto.getType());
          theDao.setStringValue(argDto.getStringValue());
          theDao.setDateValue(argDto.getDateValue());
          theDao.setDecimalValue(argDto.getDecimalValue());
          return model;
     }

     /**
     * Convert a {@link IDeviceInformationProperty Model} to a {@link DeviceInformationProperty DTO}.
     * @param argModel the Model to use as a source.
     * @return a DTO equivalent of the supplied Model.
     * @throws Exception if anything goes wrong.
     * @see #modelToDtoImpl(IDeviceInformationProperty,DeviceInformationProperty)
     */
     public DeviceInformationProperty modelToDto(IDeviceInformationProperty argModel) throws Exception {
          return modelToDtoImpl(argModel, null);
     }

     /**
     * Implementation of the Model to DTO converter. This method takes all of the data elements within a Model and assigns them to a DTO. This allows an end user to override other methods on the converter while calling directly into this one.
     * @param argModel  the Model to use as a source.
     * @param argDto the optional DTO to populate, if instantiated. If not supplied, the DTO will be instantiated using the information within the Model.
     * @return a DTO equivalent of the supplied Model.
     * @throws Exception if anything goes wrong.
     */
     protected DeviceInformationProperty modelToDtoImpl(IDeviceInformationProperty argModel, DeviceInformationProperty argDto) throws Exception {
          // A null model yields a null DTO.
          if (argModel == null) {
               return null;
          }
          DeviceInformationProperty dtoDto = argDto;
          if (dtoDto == null) {
               dtoDto = new DeviceInformationProperty();
          }
          super.modelToDtoImpl(argModel, dtoDto);
          // Same cast rule: the model must be backed by a DeviceInformationPropertyDAO.
          DeviceInformationPropertyDAO theDao = (DeviceInformationPropertyDAO) ((IDataModelImpl) argModel).getDAO();
          dtoDto.setOrganizationId(theDao.getOrganizationId());
          dtoDto.setRetailLocationId(theDao.getRetailLocationId());
          dtoDto.setWorkstationId(theDao.getWorkstationId());
          dtoDto.setDeviceSeq(theDao.getDeviceSeq());
          dtoDto.setPropertyCode(theDao.getPropertyCode());
          dtoDto.setType(theDao.getType());
          dtoDto.setStringValue(theDao.getStringValue());
          dtoDto.setDateValue(theDao.getDateValue());
          dtoDto.setDecimalValue(theDao.getDecimalValue());
          return dtoDto;
     }
}
