/*
 * Converts an employee fingerprint, together with its list of property children, between its DTO
 * and its persistent model through one shared mapper. dtoToModelImpl copies the fingerprint's own
 * fields onto the DAO and then rebuilds the model's property list from the DTO, handing each child
 * to MapperEmployeeFingerprintProperty with an existing child model when one has the same id.
 * modelToDtoImpl copies the fields back and maps each child property model to a new DTO list. Ids
 * are built by createModelId here and in the child mapper and are used to match children.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeFingerprint;
import dtv.xst.cleandto.hrs.EmployeeFingerprintProperty;
import dtv.xst.dao.hrs.EmployeeFingerprintId;
import dtv.xst.dao.hrs.EmployeeFingerprintPropertyId;
import dtv.xst.dao.hrs.IEmployeeFingerprint;
import dtv.xst.dao.hrs.IEmployeeFingerprintProperty;
import dtv.xst.dao.hrs.impl.EmployeeFingerprintDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperEmployeeFingerprint extends AbstractCleanDTOMapper {

   /**
    * Holds the one shared mapper; it stays empty until the first getInstance call.
    */
   private static AtomicReference<MapperEmployeeFingerprint> ATOMICINSTANCE = new AtomicReference<>();

   public static MapperEmployeeFingerprint getInstance() {
      MapperEmployeeFingerprint o = ATOMICINSTANCE.get();
      if (o == null) {
         o = new MapperEmployeeFingerprint();
         // Losing the compareAndSet race means another thread stored its mapper first; that one is
         // returned so all callers share it.
         if (ATOMICINSTANCE.compareAndSet(null, o) == true) {
            return o;
         }
         else {
            return ATOMICINSTANCE.get();
         }
      }
      return o;
   }

   public EmployeeFingerprintId createModelId (EmployeeFingerprint argDto)
               throws Exception {

      // Organization, employee and sequence form the fingerprint key.
      EmployeeFingerprintId id = new EmployeeFingerprintId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setEmployeeId(argDto.getEmployeeId());
      id.setSequence(argDto.getSequence());

      return id;
   }

   public IEmployeeFingerprint dtoToModel (EmployeeFingerprint argDto)
               throws Exception {
      return dtoToModel(argDto, null, null);
   }

   public IEmployeeFingerprint dtoToModel (EmployeeFingerprint argDto, IEmployeeFingerprint argModel, EmployeeFingerprintId argModelId)
               throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   protected IEmployeeFingerprint dtoToModelImpl (EmployeeFingerprint argDto, IEmployeeFingerprint argModel, EmployeeFingerprintId argModelId)
               throws Exception {

      if (argDto == null) return null;

      // A supplied id wins; otherwise it is built from the DTO's key fields.
      EmployeeFingerprintId modelId = (argModelId != null ? argModelId : createModelId(argDto));

      if (argModel == null) {
         // Only reached when no model is passed, so a passed model is updated in place.
         argModel = procureModel(modelId, IEmployeeFingerprint.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);

      // The model must be backed by an EmployeeFingerprintDAO, or the cast throws
      // ClassCastException.
      EmployeeFingerprintDAO theDao = (EmployeeFingerprintDAO)((IDataModelImpl)argModel).getDAO();

      // Key fields come from the DTO even when a different modelId was supplied.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setEmployeeId(argDto.getEmployeeId());
      theDao.setSequence(argDto.getSequence());
      theDao.setBiometricStorage(argDto.getBiometricStorage());

      // existing property models by id, so that matching ones are reused when the list is rebuilt
      Map<EmployeeFingerprintPropertyId, IEmployeeFingerprintProperty > mapOfEmployeeFingerprintPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap( e -> (EmployeeFingerprintPropertyId)e.getObjectId(),  e -> e));

      // The map must be built before this clear, since clearing empties the list it reads.
      // Collectors.toMap throws IllegalStateException if two existing properties share an id.
      argModel.getProperties().clear();
      // Example: model holds properties with codes A and B, DTO holds B and C; B's model is reused
      // from the map, C gets a new one, A is left out of the rebuilt list.
      for (EmployeeFingerprintProperty dtoEmployeeFingerprintProperty : argDto.getProperties()) {
         MapperEmployeeFingerprintProperty mapperEmployeeFingerprintProperty = MapperEmployeeFingerprintProperty.getInstance();
         // Built by the child mapper so it matches the ids used as keys in the map above.
         EmployeeFingerprintPropertyId relModelId = mapperEmployeeFingerprintProperty.createModelId(dtoEmployeeFingerprintProperty);
         // A miss in the map yields null, which makes the child mapper procure a new model for
         // relModelId.
         IEmployeeFingerprintProperty modelEmployeeFingerprintProperty =
               mapperEmployeeFingerprintProperty.dtoToModel(dtoEmployeeFingerprintProperty, mapOfEmployeeFingerprintPropertyModelsById.get(relModelId), relModelId);
         // Children are re-added in the DTO's order.
         argModel.addEmployeeFingerprintProperty(modelEmployeeFingerprintProperty);
      }

      return argModel;
   }

   public EmployeeFingerprint modelToDto (IEmployeeFingerprint argModel)
               throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * @see com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper#modelToDtoImpl(java.lang.Object,
    *      java.lang.Object)
    */
   protected EmployeeFingerprint modelToDtoImpl (IEmployeeFingerprint argModel, EmployeeFingerprint argDto)
               throws Exception {
      if (argModel == null) return null;

      // With no target DTO supplied, a fresh one is filled.
      if (argDto == null) argDto = new EmployeeFingerprint();

      super.modelToDtoImpl(argModel, argDto);

      EmployeeFingerprintDAO theDao = (EmployeeFingerprintDAO)((IDataModelImpl)argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setEmployeeId(theDao.getEmployeeId());
      argDto.setSequence(theDao.getSequence());
      argDto.setBiometricStorage(theDao.getBiometricStorage());

      // A new list is built on every call, so the DTO never shares the model's property list.
      List<EmployeeFingerprintProperty> listEmployeeFingerprintProperty = new ArrayList<>();
      for (IEmployeeFingerprintProperty modelEmployeeFingerprintProperty : argModel.getProperties()) {
         // Each child is converted by the child mapper; the list follows the model's order.
         listEmployeeFingerprintProperty.add(MapperEmployeeFingerprintProperty.getInstance().modelToDto(modelEmployeeFingerprintProperty));
      }
      argDto.setProperties(listEmployeeFingerprintProperty);

      return argDto;
   }

}
