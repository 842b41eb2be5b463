package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DeviceFiscalInfoProperty;
import dtv.xst.dao.ctl.DeviceFiscalInfoPropertyId;
import dtv.xst.dao.ctl.IDeviceFiscalInfoProperty;
import dtv.xst.dao.ctl.impl.DeviceFiscalInfoPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for the {@link DeviceFiscalInfoProperty CleanDTO} and {@link IDeviceFiscalInfoProperty Model}
 */
public class MapperDeviceFiscalInfoProperty extends AbstractCleanDTOMapper {
     /**
      * Holds the single shared mapper; empty until the first getInstance call.
      */
     private static AtomicReference<MapperDeviceFiscalInfoProperty> ATOMICINSTANCE = new AtomicReference<>();
   
     /**
      * Lazy singleton without locking; if threads race, compareAndSet keeps only the first stored
      * mapper and everyone receives that one.
      */
     public static MapperDeviceFiscalInfoProperty getInstance() {
          MapperDeviceFiscalInfoProperty mapper = ATOMICINSTANCE.get();
          if (mapper == null) {
               mapper = new MapperDeviceFiscalInfoProperty();
               // The losing thread drops its own mapper and returns the stored winner.
               if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                    return ATOMICINSTANCE.get();
               }
          }
          return mapper;
     }

     /**
     * Create a {@link DeviceFiscalInfoPropertyId} from the data within a {@link DeviceFiscalInfoProperty}.
     * @param argDto the CleanDTO to use as a source.
     * @return A DeviceFiscalInfoPropertyId created from the necessary properties of the DeviceFiscalInfoProperty.
     * @throws Exception if anything goes wrong.
     */
     public DeviceFiscalInfoPropertyId createModelId(DeviceFiscalInfoProperty argDto) throws Exception  {
          DeviceFiscalInfoPropertyId id = new DeviceFiscalInfoPropertyId();
          // The key is the parent's five key fields plus the property code, which is what lets the
          // parent mapper match an existing child by id.
          id.setOrganizationId(argDto.getOrganizationId());
          id.setRetailLocationId(argDto.getRetailLocationId());
          id.setWorkstationId(argDto.getWorkstationId());
          id.setHardwareFamilyType(argDto.getHardwareFamilyType());
          id.setHardwareUse(argDto.getHardwareUse());
          // Property code is the only key part beyond the parent key, so two properties of one
          // device with the same code collapse to one id.
          id.setPropertyCode(argDto.getPropertyCode());
          return id;
     }

     /**
     * Convert a {@link DeviceFiscalInfoProperty} DTO to a {@link IDeviceFiscalInfoProperty Model}, using the information within the DTO to resolve the ID and use that to procure the model.
     * @param argDto the DTO to use as a source.
     * @return a Model equivalent of the supplied DTO.
     * @throws Exception if anything goes wrong.
     * @see #dtoToModelImpl(DeviceFiscalInfoProperty,IDeviceFiscalInfoProperty,DeviceFiscalInfoPropertyId)
     */
     public IDeviceFiscalInfoProperty dtoToModel(DeviceFiscalInfoProperty argDto) throws Exception {
          return dtoToModel(argDto, null, null);
     }

     /**
     * Convert a {@link DeviceFiscalInfoProperty} DTO to a {@link IDeviceFiscalInfoProperty Model}.
     * @param argDto the DTO to use as a source.
     * @param argModel the optional Model to populate, if instantiated. If not supplied, the model will be instantiated using the information within the DTO and the key generated from that information.
     * @param argModelId the optional Model ID to use in procuring the Model, if the model is not supplied. If this is not supplied, it will be instantiated using the information within the DTO.
     * @return a Model equivalent of the supplied DTO.
     * @throws Exception if anything goes wrong.
     * @see #dtoToModelImpl(DeviceFiscalInfoProperty,IDeviceFiscalInfoProperty,DeviceFiscalInfoPropertyId)
     */
     public IDeviceFiscalInfoProperty dtoToModel(DeviceFiscalInfoProperty argDto, IDeviceFiscalInfoProperty argModel, DeviceFiscalInfoPropertyId argModelId) throws Exception {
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
     protected IDeviceFiscalInfoProperty dtoToModelImpl(DeviceFiscalInfoProperty argDto, IDeviceFiscalInfoProperty argModel, DeviceFiscalInfoPropertyId argModelId) throws Exception {
          if (argDto == null) {
               return null;
          }
          // A supplied id wins over one built from the DTO; the parent mapper always supplies it.
          DeviceFiscalInfoPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
          IDeviceFiscalInfoProperty model = argModel;
          if (model == null) {
               // A new model is procured only when the caller passed none, as happens for children
               // with no existing match.
               model = procureModel(modelId, IDeviceFiscalInfoProperty.class);
          }
          // Runs before the DAO setters, so DTO values below win over anything the superclass
          // writes to the same fields.
          super.dtoToModelImpl(argDto, model, modelId);
          // Assumes a DeviceFiscalInfoPropertyDAO-backed model; another implementation fails with
          // a ClassCastException.
          DeviceFiscalInfoPropertyDAO theDao = (DeviceFiscalInfoPropertyDAO) ((IDataModelImpl) model).getDAO();
          theDao.setOrganizationId(argDto.getOrganizationId());
          theDao.setRetailLocationId(argDto.getRetailLocationId());
          theDao.setWorkstationId(argDto.getWorkstationId());
          theDao.setHardwareFamilyType(argDto.getHardwareFamilyType());
          theDao.setHardwareUse(argDto.getHardwareUse());
          theDao.setPropertyCode(argDto.getPropertyCode());
          // All three value fields are copied as given regardless of type; nothing here clears the
          // ones the type does not use.
          theDao.setType(argDto.getType());
          theDao.setStringValue(argDto.getStringValue());
          theDao.setDateValue(argDto.getDateValue());
          theDao.setDecimalValue(argDto.getDecimalValue());
          return model;
     }

     /**
     * Convert a {@link IDeviceFiscalInfoProperty Model} to a {@link DeviceFiscalInfoProperty DTO}.
     * @param argModel the Model to use as a source.
     * @return a DTO equivalent of the supplied Model.
     * @throws Exception if anything goes wrong.
     * @see #modelToDtoImpl(IDeviceFiscalInfoProperty,DeviceFiscalInfoProperty)
     */
     public DeviceFiscalInfoProperty modelToDto(IDeviceFiscalInfoProperty argModel) throws Exception {
          return modelToDtoImpl(argModel, null);
     }

     /**
     * Implementation of the Model to DTO converter. This method takes all of the data elements within a Model and assigns them to a DTO. This allows an end user to override other methods on the converter while calling directly into this one.
     * @param argModel  the Model to use as a source.
     * @param argDto the optional DTO to populate, if instantiated. If not supplied, the DTO will be instantiated using the information within the Model.
     * @return a DTO equivalent of the supplied Model.
     * @throws Exception if anything goes wrong.
     */
     protected DeviceFiscalInfoProperty modelToDtoImpl(IDeviceFiscalInfoProperty argModel, DeviceFiscalInfoProperty argDto) throws Exception {
          // A null model yields a null DTO.
          if (argModel == null) {
               return null;
          }
          DeviceFiscalInfoProperty dtoDto = argDto;
          if (dtoDto == null) {
               dtoDto = new DeviceFiscalInfoProperty();
          }
          super.modelToDtoImpl(argModel, dtoDto);
          // Same cast rule: the model must be backed by a DeviceFiscalInfoPropertyDAO.
          DeviceFiscalInfoPropertyDAO theDao = (DeviceFiscalInfoPropertyDAO) ((IDataModelImpl) argModel).getDAO();
          dtoDto.setOrganizationId(theDao.getOrganizationId());
          dtoDto.setRetailLocationId(theDao.getRetailLocationId());
          dtoDto.setWorkstationId(theDao.getWorkstationId());
          dtoDto.setHardwareFamilyType(theDao.getHardwareFamilyType());
          dtoDto.setHardwareUse(theDao.getHardwareUse());
          dtoDto.setPropertyCode(theDao.getPropertyCode());
          dtoDto.setType(theDao.getType());
          dtoDto.setStringValue(theDao.getStringValue());
          dtoDto.setDateValue(theDao.getDateValue());
          dtoDto.setDecimalValue(theDao.getDecimalValue());
          return dtoDto;
     }
}
